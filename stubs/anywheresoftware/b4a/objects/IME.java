// Stand-in for B4A's IME helper: input filters on edit texts and hiding the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Arrays;

import anywheresoftware.b4a.BA;

public class IME {
    /**
     * The event name is dropped and this stub raises no events, unlike B4A's IME, which raises
     * HeightChanged and HandleAction under that name.
     */
    public void Initialize(String eventName) {
    }

    private static void addFilter(EditText edit, InputFilter filter) {
        InputFilter[] filters = Arrays.copyOf(edit.getFilters(), edit.getFilters().length + 1);
        filters[filters.length - 1] = filter;
        edit.setFilters(filters);
    }

    /** Keeps only the accepted characters of what is typed or set. */
    public void SetCustomFilter(EditText edit, int inputType, final String acceptedChars) {
        edit.setInputType(inputType);
        addFilter(edit, new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (acceptedChars.indexOf(source.charAt(i)) >= 0)
                        sb.append(source.charAt(i));
                }
                return sb.length() == end - start ? null : sb;
            }
        });
    }

    public void SetLengthFilter(EditText edit, int length) {
        addFilter(edit, new InputFilter.LengthFilter(length));
    }

    public void HideKeyboard(BA ba) {
        InputMethodManager imm = (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
    }
}
