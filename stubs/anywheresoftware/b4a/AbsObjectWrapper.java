// Stand-in for B4A's wrapper base: a wrapper holds one Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
        ((AbsObjectWrapper<Object>) wrapper).object = o;
        return wrapper;
    }

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }


    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    /** Two wrappers are equal when they are one wrapper or wrap the same object. */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        return object != null && o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).object == object;
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }
}
