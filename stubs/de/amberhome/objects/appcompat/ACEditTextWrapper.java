// Stand-in for the AppCompat library's EditText: text changes raise name_textchanged(old, new).
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACEditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    protected void innerInitialize() {
        super.innerInitialize();
        if (!ba.subExists(eventName + "_textchanged"))
            return;
        getObject().addTextChangedListener(new TextWatcher() {
            private String old;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ba.raiseEvent(ACEditTextWrapper.this, eventName + "_textchanged", old, s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Wrap false keeps the text on one horizontally scrolling line. */
    public void setWrap(boolean wrap) {
        getObject().setHorizontallyScrolling(!wrap);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }
}
