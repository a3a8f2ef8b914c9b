// Stand-in for B4A's Reflection library: runs a one-argument method of Target, the argument given as
// text with its type name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> cls;
        Object value;
        if (type.equals("java.lang.boolean")) {
            cls = boolean.class;
            value = Boolean.parseBoolean(arg);
        } else if (type.equals("java.lang.int")) {
            cls = int.class;
            value = Integer.parseInt(arg);
        } else {
            cls = Class.forName(type);
            value = arg;
        }
        return Target.getClass().getMethod(method, cls).invoke(Target, value);
    }
}
