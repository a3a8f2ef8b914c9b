// Stand-in for B4A's class base: holds the instance's BA.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getActivityBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getActivityBA() {
            return ba.getActivityBA();
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
