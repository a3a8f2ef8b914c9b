package com.garbelio.takel;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/**
 * The launcher. Holds the process globals (the two fonts every screen uses), runs each module's
 * _process_globals once per process, and opens menu.
 */
public class main extends Activity{
    static boolean processGlobalsRun = false;
public static TypefaceWrapper _primaryfont = null;
public static TypefaceWrapper _secondaryfont = null;

public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BA.applicationContext = getApplicationContext();
		initializeProcessGlobals();
		startActivity(new android.content.Intent(this, menu.getObject()));
		finish();
	}
/**
 * Every activity calls this by reflection before its globals; only the first call runs the modules'
 * process globals.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
menu._process_globals();
func._process_globals();
appsetting._process_globals();
enterseting._process_globals();
sharg._process_globals();
timesetting._process_globals();
setting._process_globals();
manageset._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * The code names no font file, so both fonts are typefaces the framework has.
 */
public static String  _process_globals() throws Exception{
_primaryfont = AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL));
_secondaryfont = AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL));
return "";
}
}
