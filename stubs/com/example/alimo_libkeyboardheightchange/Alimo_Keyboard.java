// Stand-in for the keyboard-height library: watches the root view's visible height and raises
// name_keyboardheightchange(before, after) when the keyboard height changes.
package com.example.alimo_libkeyboardheightchange;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import anywheresoftware.b4a.BA;

public class Alimo_Keyboard {
    private BA ba;
    private View root;
    private int keyboardHeight;

    public void Initialize(BA ba, View root) {
        this.ba = ba;
        this.root = root;
    }

    public int getGetKeyboardHeight() {
        return keyboardHeight;
    }

    public void StartListenerKeyboardHeightChange(String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_keyboardheightchange";
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = Math.max(0, root.getRootView().getHeight() - visible.bottom);
                if (height != keyboardHeight) {
                    int before = keyboardHeight;
                    keyboardHeight = height;
                    ba.raiseEvent(Alimo_Keyboard.this, event, before, height);
                }
            }
        });
    }
}
