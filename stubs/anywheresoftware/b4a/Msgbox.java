// Stand-in for B4A's modal-dialog helper: this app shows no modal Msgbox, so there is none to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean force) {
    }
}
