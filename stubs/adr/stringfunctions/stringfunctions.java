// Stand-in for the string-functions library, with the members this app calls: turns a List into a
// String array (the two flags are not used by the only caller's job and are ignored).
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    public String[] _vvvv1(List list, boolean trim, boolean skipEmpty) {
        String[] out = new String[list.getSize()];
        for (int i = 0; i < out.length; i++)
            out[i] = String.valueOf(list.Get(i));
        return out;
    }
}
