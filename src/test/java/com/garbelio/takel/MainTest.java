/*
 * Starts the app with SMS granted and walks menu's whole view tree, collecting every non-empty
 * TextView text depth-first. It checks that list in order, checks that every tile sits directly in
 * _pan_payin, then draws the decor view into a bitmap and writes it as a PNG. Native graphics mode
 * is set so the drawing produces real pixels.
 */
package com.garbelio.takel;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: the launcher opens menu, whose texts are printed and whose picture is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest extends AppRun {
    /**
     * Preorder walk: a view's own text comes before its children's, and children are visited by
     * index, so the list follows layout order.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void launcherOpensMenuWithItsTiles() throws Exception {
        grantSms();
        menu m = startApp();
        View root = m.getWindow().getDecorView();
        List<String> shown = texts(root, new ArrayList<String>());
        // Printed so the actual texts can be read when the assertion below fails.
        System.out.println("menu shows: " + shown);
        // Off, On, channel 1, channel status, clock status, settings, charge (the room tile is empty with no rooms)
        assertEquals(Arrays.asList("\u062e\u0627\u0645\u0648\u0634", "\u0631\u0648\u0634\u0646", "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c \u06f1",
                "\u0648\u0636\u0639\u06cc\u062a \u06a9\u0627\u0646\u0627\u0644", "\u0648\u0636\u0639\u06cc\u062a \u0633\u0627\u0639\u062a", "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", "\u062e\u062f\u0645\u0627\u062a \u0634\u0627\u0631\u0698"), shown);
        // All eight tiles, including the room tile that shows no text, must be direct children of
        // _pan_payin.
        for (anywheresoftware.b4a.objects.PanelWrapper tile : Arrays.asList(m._paneloff1, m._panelon1, m._panelswitch, m._panelroom,
                m._panelbattery, m._paneltime, m._panelsettings, m._panelsharg))
            assertEquals(m._pan_payin.getObject(), tile.getObject().getParent());
        // Uses the decor view's laid-out size; a width or height of zero would make createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must already exist;
        // try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
