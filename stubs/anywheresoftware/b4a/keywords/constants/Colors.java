// Stand-in for B4A's Colors constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xff000000;
    public static final int White = 0xffffffff;
    public static final int Gray = 0xff888888;
    public static final int LightGray = 0xffcccccc;
    public static final int Red = 0xffff0000;
    public static final int Transparent = 0;
}
