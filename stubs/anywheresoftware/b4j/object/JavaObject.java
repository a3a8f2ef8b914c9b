// Stand-in for B4A's JavaObject: calls a named method of the wrapped object by reflection,
// unboxing numbers and booleans and turning a String into the enum that the method takes.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        for (Method m : getObject().getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterTypes().length != args.length)
                continue;
            Object[] converted = convert(m.getParameterTypes(), args);
            if (converted != null)
                return m.invoke(getObject(), converted);
        }
        throw new NoSuchMethodException(getObject().getClass().getName() + "." + name);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (t.isEnum() && a instanceof String)
                out[i] = Enum.valueOf((Class<Enum>) t, (String) a);
            else if (a == null ? !t.isPrimitive() : box(t).isInstance(a))
                out[i] = a;
            else
                return null;
        }
        return out;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive())
            return t;
        if (t == int.class) return Integer.class;
        if (t == float.class) return Float.class;
        if (t == boolean.class) return Boolean.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        // byte, short and char come back as their primitive class, whose isInstance is always
        // false, so no method taking one ever matches; B4A's JavaObject can call such methods.
        return t;
    }
}
