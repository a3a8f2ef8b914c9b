/*
 * Runs the app's main control screen on the B4A Android runtime. The lifecycle methods forward to
 * one shared process BA, which raises the event subs declared below. onCreate sets up an empty
 * BALayout, and WaitForLayout polls until that layout has a size. Only then does afterFirstLayout
 * create activityBA, renew the instance fields through _globals and raise activity_create.
 * activity_create draws the tiles, loads rooms from a SQLite table into a popup and asks for SMS
 * permission. Tile clicks read a stored password and phone number through dbhelper and send short
 * command texts through sender, with _selectedid choosing the channel.
 */
package com.garbelio.takel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is current at a time, and the static event subs reach views only through
 * mostCurrent. They therefore need afterFirstLayout to have set up activityBA and _activity first.
 */
public class menu extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and the static subs all read it, so null means no instance is active.
	 */
	public static menu mostCurrent;
	/**
	 * Static, so it outlives an instance. Each onCreate resets it to false, and it turns true once
	 * WaitForLayout sees a nonzero width, which ends the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in this process finishes. It is passed to
	 * activity_create as _firstrun and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and kept across activity instances. Every
	 * lifecycle method raises events and hooks through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout around layout. It stays null until then, which
     * lets onResume tell that a create is still in progress.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. It stays null when no item was added,
     * and that method then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. It is null until the first key down and then
     * fixed for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Static, so the open database outlives activity instances. activity_create opens it only while it
 * is not yet initialized.
 */
public static anywheresoftware.b4a.sql.SQL _database = null;
/**
 * Channel id used in the on and off commands. It is 0 after _globals, 1 after activity_create, and
 * afterwards the id of the item picked in the channel popup, 1 to 24.
 */
public static int _selectedid = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_payin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltime = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbattery = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelroom = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsharg = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelswitch = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneloff1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelon1 = null;
public com.porya.dexter.DexterWrapper _dexter = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupchannel1 = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popuproom = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelswitch = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelroom = null;
public com.garbelio.takel.sendsms _sender = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _roomcursor = null;
/**
 * roomids and roomnames are filled in the same loop, so index k of both describes the same row.
 * The room label lookup in activity_create depends on that pairing.
 */
public anywheresoftware.b4a.objects.collections.List _roomids = null;
public anywheresoftware.b4a.objects.collections.List _roomnames = null;
public com.garbelio.takel.dbclass1 _dbhelper = null;
public com.garbelio.takel.main _main = null;
public com.garbelio.takel.setting _setting = null;
public com.garbelio.takel.datasetting _datasetting = null;
public com.garbelio.takel.roomseting _roomseting = null;
public com.garbelio.takel.func _func = null;
public com.garbelio.takel.appsetting _appsetting = null;
public com.garbelio.takel.enterseting _enterseting = null;
public com.garbelio.takel.manageset _manageset = null;
public com.garbelio.takel.sharg _sharg = null;
public com.garbelio.takel.starter _starter = null;
public com.garbelio.takel.timesetting _timesetting = null;
/**
 * Delegates to the main class by reflection. Any failure is rethrown unchecked, so a missing
 * method stops the activity from starting instead of being ignored.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Returns the class so other code can pass it to StartActivity, as this file does with setting and
 * sharg.
 */
public static Class<?> getObject() {
		return menu.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout can tell whether this is still the
        // newest instance.
        mostCurrent = this;
   		// processBA is static, so only the first instance in the process builds it, loads the subs
   		// and sets the device scale. Later instances reuse it.
   		if (processBA == null) {
			// The process BA uses the application context rather than this activity, so it can
			// outlive any one instance.
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.takel", "com.garbelio.takel.menu");
			processBA.loadHtSubs(this.getClass());
	        // The density is stored in BALayout so dip values used by the layout code turn into
	        // pixels for this screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// An earlier instance that paused without finishing is finished here, so only one copy
			// of the screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is removed. requestFeature has to run before
		// setContentView, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared so that nothing sees an activity BA while this instance has not finished its
        // first layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance so that WaitForLayout runs afterFirstLayout again for it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the first layout check is posted 5 ms later.
        // Otherwise this method schedules nothing.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the layout has a size, and drives the create and resume
	 * sequence.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; in that case
        // this one stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.takel", "com.garbelio.takel.menu");
        
        // Held by weak reference so that the process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the CREATE event hands the BA objects and the activity wrapper to the
        // runtime, and the wrapper is then reinitialized. SHELL is raised only with the first
        // creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.takel.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then _globals replaces each view and list field, so
        // activity_create below always works on fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        // isFirst goes in as _firstrun and is cleared right after, so any later instance receives
        // false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this instance, so resume runs only if this one is
		// still current.
		if (this != mostCurrent)
			return;
        // On the first pass, resume follows create directly. Later resumes arrive through
        // ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 or above. Any failure
        // is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are appended in call order, duplicates included, and the list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Errors from the reflective calls are printed, and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		
		// A hook that returns true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, returning false shows no options menu.
		if (menuItems == null)
			return false;
		// Items are added in addMenuItem order with their titles, and an icon is set only when the
		// item has a drawable.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The item goes on the bar only when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul. A click raises that name plus _click, with
			// the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and consumes the press. Any other item goes
    // to the default handler.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and the method always returns true, so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards the start to the hook; onStop below does the same for stop.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its sub exists, and it carries hasFocus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name for one options item and raises its click event.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// Every result other than granted is reported as false, one event per permission.
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);	
        }
}
	/**
	 * Raises the globals event, which reaches _globals below and recreates the instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
	// The new intent replaces the one getIntent returns before the hooks see it.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 @Override 
 public void onPause() {
    super.onPause();
    // _activity is null until afterFirstLayout, so a pause during create raises nothing.
    if (_activity == null)
        return;
    // Only the current instance reports a pause. An older instance being replaced stays silent.
    if (this != mostCurrent)
		return;
	// Open message boxes are dismissed before the pause event is raised.
	anywheresoftware.b4a.Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
    // isFinishing is passed as UserClosed: true when the activity is going away, false when it is
    // only covered.
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // An instance that is not finishing is remembered so that the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// Cleared so that a later onCreate does not try to finish this instance.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
 public void onResume() {
    super.onResume();
    // Becomes current again so the static subs act on this instance.
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Raises activity_resume on a later turn of the message loop, after onResume has returned.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        // Skips the resume if another instance became current or this one was collected in the
        // meantime.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    final android.content.Intent data) {
        // The result goes to processBA first. The hook then receives the request and result codes,
        // without the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Runs activity_keypress for one key. It is posted for back on API 18 and above, and called
     * directly otherwise.
     */
    private class HandleKeyDelayed implements Runnable {

		public void run() {
			runDirectly(keyCode);
		
		}

		int keyCode;

		/**
		 * Returns whether the key was consumed.
		 */
		public boolean runDirectly(int keyCode) {

			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false,
			    "activity_keypress", false, keyCode);
			// A null or true result means the key is handled. On false, back finishes the activity
			// here and other keys fall through to default handling. _activity_keypress below
			// always returns true.
			if (res == null || res == true) {
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] { keyCode, event }))
			return true;
		// The existence check runs on the first key down only and is cached for the rest of the
		// instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// When the sub exists, back on API 18 and above is reported as handled at once, before
			// the sub runs, because the sub is only posted.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// on API 18 and above the back key event is raised asynchronously
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				// Posted to the main handler, so the sub runs after this key callback returns.
				BA.handler.post(hk);
				return true;
			} else {
				// For other keys or older API levels, the sub's answer decides whether default
				// handling runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] { keyCode, event }))
			return true;
		// Uses the same caching as onKeyDown. A null or true result from activity_keyup consumes
		// the key, and false falls through to the default.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
/**
 * Polls every 5 ms until the current instance's layout has a width, then runs afterFirstLayout
 * once.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        // Once the flag is set, later posts of this runnable do nothing.
        if (afterFirstLayout)
            return;
        // Stops polling when no instance is current, for example after a pause.
        if (mostCurrent == null)
            return;
            // A width of 0 means the first layout pass has not happened yet.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is written into the layout params, so later sizing works from
			// these fixed numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before afterFirstLayout runs so that a repeated post cannot start it a second
			// time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
    }
}
/**
 * Builds the screen from the top down: header image and band, the card pan_payin, logo, on/off
 * tiles, channel and room tiles, status tiles, separator, then the settings tiles. Each row's top
 * is read from the row above, so the order of these calls matters.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bm = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_back = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.LabelWrapper _separator = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
// dbhelper must be set up here, before the tile click handlers read the stored password and phone
// number.
mostCurrent._dbhelper._initialize(processBA);
// A stored room preference of -1 is replaced with 1 before it is used below to pick the room
// label.
if ((func._getpreference(mostCurrent.activityBA,"heckBox")).equals(BA.NumberToString(-1))) { 
func._setpreference(mostCurrent.activityBA,"heckBox",BA.NumberToString(1));
 };
// lab_back and pan_back are added straight to the activity. pan_payin is added after them and
// carries the tiles.
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back.Initialize(mostCurrent.activityBA,"");
// The top is at -2%Y and the height is 37%Y, so 35%Y is visible. This matches the 35%Y height of
// pan_back added below.
mostCurrent._activity.AddView((android.view.View)(_lab_back.getObject()),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA));
_lab_back.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_b = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The label is wrapped as a view wrapper so that SetBitmap can be used on it.
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lab_back.getObject()));
_bm = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The bitmap is scaled to the label's size as given by AddView above, so the label must be added
// first.
_bm = mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.jpg",_lab_back.getWidth(),_lab_back.getHeight(),anywheresoftware.b4a.keywords.Common.False);
// Corners get a 6%X radius with a border width of 0 dip. The inner rectangle therefore equals the
// whole bitmap, and no border band shows.
_bm = _createroundedbitmap(_bm,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0xffebe7ab));
_b.SetBitmap((android.graphics.Bitmap)(_bm.getObject()));
// _i holds the band height of 35%Y here. The same variable is reused later as the room loop index.
_i = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
_pan_back = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_back.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pan_back.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_i);
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Semi-transparent fill with radius 0 in the ColorDrawable; the corners come from _setcornerradii
// below.
_c.Initialize((int) (0xaa6a5ef0),(int) (0));
_pan_back.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
// Only the last four radius values are 6%X and the first four are 0, so only some corners of the
// band are rounded.
func._setcornerradii(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan_back.getObject()))),(float) (0),(float) (0),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The card that holds every tile below, with pan_payin as its event prefix.
mostCurrent._pan_payin.Initialize(mostCurrent.activityBA,"pan_payin");
// The card starts 1.5%Y down and is 100%Y minus 1.5%Y minus 2%Y tall, so it ends 2%Y above the
// bottom. On a 1000 px tall screen, that is 15 px down and 965 px high. It spans 3%X to 97%X.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pan_payin.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(1.5f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize((int) (0xfff9f9f9),(int) (0));
mostCurrent._pan_payin.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
// All eight radius values are 6%X, so every corner of the card is rounded.
func._setcornerradii(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pan_payin.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
// An elevation of 5 dip lifts the card above the band behind it.
mostCurrent._pan_payin.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.Initialize(mostCurrent.activityBA,"");
// The logo is 70 dip square. Its left is 47%X, half the card width, less 5%Y, and its top is 1%Y.
mostCurrent._pan_payin.AddView((android.view.View)(_lb1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png").getObject()));
_lb1.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_lb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The database is static, so a second activity_create in the same process reuses the open
// connection.
if (anywheresoftware.b4a.keywords.Common.Not(_database.IsInitialized())) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"roomplace.db",anywheresoftware.b4a.keywords.Common.True);
_database.ExecQuerySingleResult("PRAGMA journal_mode = delete");
// The rooms table has an auto-increment id and a name, and IF NOT EXISTS keeps earlier rows on
// later starts.
_database.ExecNonQuery("CREATE TABLE IF NOT EXISTS rooms (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
 };
// Both lists are reset before the query fills them again.
mostCurrent._roomids.Initialize();
mostCurrent._roomnames.Initialize();
// Off and on tiles are 25%X wide, placed at 19.5%X and 49.5%X. Off ends at 44.5%X, leaving a 5%X
// gap, and on ends at 74.5%X, leaving 19.5%X on each side of the 94%X card. Both sit 2%Y below the
// logo.
_panel_koli1(mostCurrent._paneloff1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),(float) (_lb1.getTop()+_lb1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),"\u062e\u0627\u0645\u0648\u0634");
_panel_koli1(mostCurrent._panelon1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.5),mostCurrent.activityBA),(float) (_lb1.getTop()+_lb1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),"\u0631\u0648\u0634\u0646");
// The channel tile's text is the channel 1 label, matching _selectedid, which is set to 1 further
// down. This row sits 5%Y below the on tile.
_panel_koli(mostCurrent._panelswitch,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.67),mostCurrent.activityBA),(float) (mostCurrent._panelon1.getTop()+mostCurrent._panelon1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 1"));
// The on tile gets the two gradients from the functions below as its state drawables.
func._setstatedrawables(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelon1.getObject()))),_bottomtotopgradient((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))),_toptobottomgradient((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))));
// The room tile starts with empty text. The stored room name is set below once the rooms have been
// read.
_panel_koli(mostCurrent._panelroom,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.33),mostCurrent.activityBA),(float) (mostCurrent._panelon1.getTop()+mostCurrent._panelon1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),"");
// popup2 is anchored to the room label, so its choices raise _popup2_itemclicked.
mostCurrent._popuproom.Initialize(mostCurrent.activityBA,"popup2",(android.view.View)(mostCurrent._labelroom.getObject()));
// The query has no ORDER BY, so the popup lists rooms in whatever order SQLite returns them.
mostCurrent._roomcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery("SELECT name,id FROM rooms"));
{
// With no rows, limit is -1 and the loop body never runs, which leaves both lists and the popup
// empty.
final int limit = (int) (mostCurrent._roomcursor.getRowCount()-1);
for (_i = 0; _i <= limit; _i++) {
mostCurrent._roomcursor.setPosition(_i);
// Ids and names are read by column name, so the column order in the SELECT does not matter.
mostCurrent._roomids.Add((Object)(mostCurrent._roomcursor.GetInt("id")));
mostCurrent._roomnames.Add((Object)(mostCurrent._roomcursor.GetString("name")));
// Each popup item uses the room id as its item id, so _popup2_itemclicked can store that id
// directly.
mostCurrent._popuproom.AddMenuItem(mostCurrent._roomcursor.GetInt("id"),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,mostCurrent._roomcursor.GetString("name"))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
// Every value has already been copied into the lists, so the cursor can be closed here.
mostCurrent._roomcursor.Close();
try {
// The stored id is parsed and looked up in roomids, and its index picks the name. If the id is not
// in the list, IndexOf gives -1, Get fails, and the exception is logged while the label keeps no
// text.
mostCurrent._labelroom.setText(BA.ObjectToCharSequence(mostCurrent._roomnames.Get(mostCurrent._roomids.IndexOf((Object)(func._parsenumber(mostCurrent.activityBA,func._getpreference(mostCurrent.activityBA,"heckBox")))))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3852045",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Channel 1 is the default, matching the text already given to the channel tile.
_selectedid = (int) (1);
// popup1 is anchored to the channel label and raises _popup1_itemclicked. Items 1 to 24 carry
// their channel number as the item id.
mostCurrent._popupchannel1.Initialize(mostCurrent.activityBA,"popup1",(android.view.View)(mostCurrent._labelswitch.getObject()));
mostCurrent._popupchannel1.AddMenuItem((int) (1),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 1")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (2),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 2")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (3),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 3")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (4),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 4")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (5),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 5")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (6),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 6")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (7),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 7")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (8),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 8")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (9),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 9")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (10),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 10")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (11),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 11")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (12),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 12")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (13),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 13")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (14),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 14")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (15),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 15")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (16),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 16")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (17),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 17")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (18),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 18")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (19),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 19")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (20),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 20")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (21),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 21")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (22),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 22")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (23),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 23")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel1.AddMenuItem((int) (24),BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 24")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// Status tiles go 5%Y below the room tile, in the same two columns as the row above.
_panel_koli(mostCurrent._panelbattery,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.67),mostCurrent.activityBA),(float) (mostCurrent._panelroom.getTop()+mostCurrent._panelroom.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),"\u0648\u0636\u0639\u06cc\u062a \u06a9\u0627\u0646\u0627\u0644");
_panel_koli(mostCurrent._paneltime,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.33),mostCurrent.activityBA),(float) (mostCurrent._panelroom.getTop()+mostCurrent._panelroom.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),"\u0648\u0636\u0639\u06cc\u062a \u0633\u0627\u0639\u062a");
_separator = new anywheresoftware.b4a.objects.LabelWrapper();
_separator.Initialize(mostCurrent.activityBA,"");
// The separator is 1 dip high and 86%X wide, starts 4%X in, leaving 4%X on each side of the card,
// and sits 4%Y below the time tile.
mostCurrent._pan_payin.AddView((android.view.View)(_separator.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (mostCurrent._paneltime.getTop()+mostCurrent._paneltime.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// A five-colour gradient running from top left to bottom right.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),new int[]{-15749420,-13855779,-12810783,-9806096,-6671108});
// A 1000 dip radius is far more than half the 1 dip height, so both ends are fully rounded.
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_separator.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
// Settings and service tiles go 5%Y below the separator, so the separator has to be placed first.
_panel_koli(mostCurrent._panelsettings,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.33),mostCurrent.activityBA),(float) (_separator.getTop()+_separator.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
_panel_koli(mostCurrent._panelsharg,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.67),mostCurrent.activityBA),(float) (_separator.getTop()+_separator.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),"\u062e\u062f\u0645\u0627\u062a \u0634\u0627\u0631\u0698");
// The permission request goes out during create, and the answer comes back in
// _dexx_onpermissionsgranted.
_requestsmspermission();
// sender is set up last, with the activity BA and wrapper. The tile click handlers use it to send
// SMS.
mostCurrent._sender._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * No work is done on pause; _activity_resume below is also empty.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back finishes the screen and exits the application. Every key returns true, so HandleKeyDelayed
 * treats each key as consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return true;
}
/**
 * Makes a copy of _b with rounded corners of radius _cornerradius. A filled border of colour
 * _bordercolor is drawn first, then the bitmap is inset by _borderwidth on every side.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _createroundedbitmap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b,float _cornerradius,int _borderwidth,int _bordercolor) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _res = null;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
// A throwaway panel the size of _b serves as the canvas surface.
_xview = mostCurrent._xui.CreatePanel(processBA,"");
// The panel is sized to _b's width and height, so the canvas target rectangle matches the bitmap.
_xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_b.getWidth()),(int) (_b.getHeight()));
_cvs.Initialize(_xview);
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
// The outer path is the full target rectangle with _cornerradius corners.
_path.InitializeRoundedRect(_cvs.getTargetRect(),_cornerradius);
// draw the border inside the rounded outline
_cvs.ClipPath(_path);
// The filled rectangle is clipped to the outer path. The bitmap drawn later covers it except for
// the border band.
_cvs.DrawRect(_cvs.getTargetRect(),_bordercolor,anywheresoftware.b4a.keywords.Common.True,_borderwidth);
_cvs.RemoveClip();
// draw the bitmap inset by the border width
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
// Inset by _borderwidth on all sides. With a 200 px wide bitmap and _borderwidth 10, the image
// spans 10 to 190.
_r.Initialize(_borderwidth,_borderwidth,_cvs.getTargetRect().getWidth()-_borderwidth,_cvs.getTargetRect().getHeight()-_borderwidth);
// The inner radius shrinks with the border. With _cornerradius 60 and _borderwidth 10 it is 53, so
// the inner curve follows the outer one.
_path.InitializeRoundedRect(_r,(float) (_cornerradius-_borderwidth*0.7));
// The bitmap is clipped to the inner rounded rectangle, so its corners come out rounded.
_cvs.ClipPath(_path);
_cvs.DrawBitmap((android.graphics.Bitmap)(_b.getObject()),_r);
_cvs.RemoveClip();
_cvs.Invalidate();
_res = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The finished drawing is copied into a new bitmap before the canvas is released.
_res = _cvs.CreateBitmap();
_cvs.Release();
return _res;
}
/**
 * Logs the result. On refusal, shows a dialog that cannot be cancelled and whose button leads back
 * to the request.
 */
public static String  _dexx_onpermissionsgranted(boolean _successful,anywheresoftware.b4a.objects.collections.List _permissions) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3720897",BA.ObjectToString(_successful),0);
if (anywheresoftware.b4a.keywords.Common.Not(_successful)) { 
_showpermissionmessage("\u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u06a9\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0647\u0627\u06cc \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0628\u0641\u0631\u0645\u0627\u06cc\u06cc\u062f","\u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0631\u0645\u200c\u0627\u0641\u0632\u0627\u0631");
 };
return "";
}
/**
 * switchObjectToInt gives 0 only when _action is the positive action, so other buttons do nothing.
 * Pressing it hides the dialog and asks for SMS permission again, so each refusal loops back to
 * _dexx_onpermissionsgranted.
 */
public static String  _dialogmsgboxpermission_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Hide();
_requestsmspermission();
 break; }
}
;
return "";
}
/**
 * Replaces each view, popup, list and helper field with a new uninitialized wrapper and resets
 * _selectedid to 0. It runs before activity_create, which must initialize each of these before
 * use.
 */
public static String  _globals() throws Exception{
mostCurrent._pan_payin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._panelsettings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltime = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbattery = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelroom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelsharg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelswitch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneloff1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelon1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dexter = new com.porya.dexter.DexterWrapper();
mostCurrent._popupchannel1 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._popuproom = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._labelswitch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelroom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sender = new com.garbelio.takel.sendsms();
_selectedid = 0;
mostCurrent._roomcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._roomids = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._roomnames = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._dbhelper = new com.garbelio.takel.dbclass1();
return "";
}
/**
 * Six-colour gradient from bottom to top with _cornerradius corners. Each call returns a new
 * drawable, so each view gets its own.
 */
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _bottomtotopgradient(float _cornerradius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{-8062,-10929,-13784,-16121,-19712,-24576});
_gd.setCornerRadius(_cornerradius);
return _gd;
}
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _toptobottomgradient(float _cornerradius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// All six colours are the same, so this draws one flat colour.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{-3769344,-3769344,-3769344,-3769344,-3769344,-3769344});
_gd.setCornerRadius(_cornerradius);
return _gd;
}
/**
 * The same gradient as _bottomtotopgradient, set directly as the view's background, which replaces
 * any border drawn there before.
 */
public static String  _applybottomtotopgradient(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,float _cornerradius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{-8062,-10929,-13784,-16121,-19712,-24576});
_gd.setCornerRadius(_cornerradius);
_vw.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
return "";
}
/**
 * The dialog has one positive button and cannot be cancelled with back or by touching outside, so
 * the user has to press it.
 */
public static String  _showpermissionmessage(String _message,String _title) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The DialogMsgboxPermission prefix routes the button press to
// _dialogmsgboxpermission_buttonpressed.
_builder.Initialize(mostCurrent.activityBA,"DialogMsgboxPermission");
_builder.Title(BA.ObjectToCharSequence(_title));
_builder.PositiveText(BA.ObjectToCharSequence("\u0627\u062c\u0627\u0631\u0647 \u0645\u06cc\u062f\u0645"));
_builder.Content(BA.ObjectToCharSequence(_message));
_builder.Cancelable(false);
_builder.CanceledOnTouchOutside(false);
_builder.Show();
return "";
}
/**
 * Adds a 40%X by 13%X tile to pan_payin. Its event name, icon and label are chosen by which field
 * _koli is, and _text is the label text.
 */
public static String  _panel_koli(anywheresoftware.b4a.objects.PanelWrapper _koli,float _left,float _top,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _la = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
_la = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name picks the click handler: PanSet goes to _panset_click, PanShrg to _panshrg_click,
// PanVaz to _panvaz_click, PanSRel1 to _pansrel1_click, PanTime to _pantime_click and PanRoom to
// _panroom_click.
if (_koli.equals(mostCurrent._panelsettings)) {
_koli.Initialize(mostCurrent.activityBA,"PanSet");};
if (_koli.equals(mostCurrent._panelsharg)) {
_koli.Initialize(mostCurrent.activityBA,"PanShrg");};
if (_koli.equals(mostCurrent._panelbattery)) {
_koli.Initialize(mostCurrent.activityBA,"PanVaz");};
if (_koli.equals(mostCurrent._panelswitch)) {
_koli.Initialize(mostCurrent.activityBA,"PanSRel1");};
if (_koli.equals(mostCurrent._paneltime)) {
_koli.Initialize(mostCurrent.activityBA,"PanTime");};
if (_koli.equals(mostCurrent._panelroom)) {
_koli.Initialize(mostCurrent.activityBA,"PanRoom");};
mostCurrent._pan_payin.AddView((android.view.View)(_koli.getObject()),(int) (_left),(int) (_top),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
// A white border with 7 dip corners, then state colours of white and a translucent grey with the
// same corners.
func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_koli.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
func._setstatecolors(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_koli.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0x77eeeeee),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_koli.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_la = new anywheresoftware.b4a.objects.LabelWrapper();
_la.Initialize(mostCurrent.activityBA,"");
// The icon is 8%X square, with its left at 40 minus 8 minus 2, so 30%X, leaving 2%X on the right.
// Its top is 2.5%X, which leaves 2.5%X below it in the 13%X tile, so it is centred vertically.
_koli.AddView((android.view.View)(_la.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
if (_koli.equals(mostCurrent._panelsettings)) {
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings.png").getObject()));
}else if(_koli.equals(mostCurrent._panelsharg)) {
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sim.png").getObject()));
}else if(_koli.equals(mostCurrent._panelbattery)) {
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"battery.png").getObject()));
}else if(_koli.equals(mostCurrent._panelswitch)) {
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"switch.png").getObject()));
}else if(_koli.equals(mostCurrent._panelroom)) {
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fireplace.png").getObject()));
}else if(_koli.equals(mostCurrent._paneltime)) {
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"time.png").getObject()));
};
_la.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
_la.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The switch and room labels are kept in fields so the popup handlers can change their text later.
// The switch label gets _text now, and the room label is filled in by activity_create.
if (_koli.equals(mostCurrent._panelswitch)) {
mostCurrent._labelswitch.Initialize(mostCurrent.activityBA,"LabRel1");
// The text area is 26%X by 10%X at 1%X, 1.5%X. Its bottom is at 11.5%X, leaving 1.5%X in the 13%X
// tile, and it ends 3%X before the icon.
_koli.AddView((android.view.View)(mostCurrent._labelswitch.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._labelswitch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),(int) (anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)));
mostCurrent._labelswitch.setText(BA.ObjectToCharSequence(_text));
mostCurrent._labelswitch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._labelswitch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._labelswitch,14);
 }else if(_koli.equals(mostCurrent._panelroom)) {
mostCurrent._labelroom.Initialize(mostCurrent.activityBA,"LabRoom");
_koli.AddView((android.view.View)(mostCurrent._labelroom.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._labelroom.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),(int) (anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)));
mostCurrent._labelroom.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._labelroom.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._labelroom,14);
 }else {
// Other tiles get a fresh label that is not kept in a field, since their text is not changed
// afterwards.
_la = new anywheresoftware.b4a.objects.LabelWrapper();
_la.Initialize(mostCurrent.activityBA,"");
_koli.AddView((android.view.View)(_la.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
_la.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),(int) (anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)));
_la.setText(BA.ObjectToCharSequence(_text));
_la.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_la.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA,_la,14);
 };
return "";
}
/**
 * Adds a 25%X square on/off tile with an icon above the text _text. The off tile gets a white border
 * and the on tile gets the gradient.
 */
public static String  _panel_koli1(anywheresoftware.b4a.objects.PanelWrapper _koli,float _left,float _top,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _la = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
_la = new anywheresoftware.b4a.objects.LabelWrapper();
// PanOff1 and PanOn1 route clicks to _panoff1_click and _panon1_click.
if (_koli.equals(mostCurrent._paneloff1)) {
_koli.Initialize(mostCurrent.activityBA,"PanOff1");};
if (_koli.equals(mostCurrent._panelon1)) {
_koli.Initialize(mostCurrent.activityBA,"PanOn1");};
mostCurrent._pan_payin.AddView((android.view.View)(_koli.getObject()),(int) (_left),(int) (_top),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// In the starting look, the off tile has a white border and the on tile the gradient, so on
// appears selected.
if (_koli.equals(mostCurrent._paneloff1)) {
func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_koli.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
 };
if (_koli.equals(mostCurrent._panelon1)) {
_applybottomtotopgradient((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelon1.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
 };
_koli.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_la = new anywheresoftware.b4a.objects.LabelWrapper();
_la.Initialize(mostCurrent.activityBA,"");
// The icon is 16%X square at 4.5%X. 4.5 plus 16 is 20.5, leaving 4.5%X on the right, so it is
// centred across the 25%X tile.
_koli.AddView((android.view.View)(_la.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA)));
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
if (_koli.equals(mostCurrent._paneloff1)) {
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()));
}else if(_koli.equals(mostCurrent._panelon1)) {
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png").getObject()));
};
_la.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
_la.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Initialize gives the wrapper a new label here. The icon label already added keeps its
// background, and the text goes on this second label.
_la.Initialize(mostCurrent.activityBA,"");
// A text strip of 23%X by 7%X under the icon at 17%X, ending 1%X from the right edge and 1%X from
// the bottom.
_koli.AddView((android.view.View)(_la.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)));
_la.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._secondaryfont.getObject(),(int) (anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)));
_la.setText(BA.ObjectToCharSequence(_text));
_la.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_la.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA,_la,15);
return "";
}
/**
 * Needs both the pasuser and phoneset values. A missing password shows one snack message and a
 * missing phone number the other, and in either case nothing is sent.
 */
public static String  _panoff1_click() throws Exception{
String _password = "";
if (mostCurrent._dbhelper._ismanasafilled("pasuser")) {
if (mostCurrent._dbhelper._ismanasafilled("phoneset")) {
// The off tile takes the gradient and the on tile the white border, which swaps the selected look
// before the SMS goes out.
_applybottomtotopgradient((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneloff1.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelon1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
func._setstatedrawables(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneloff1.getObject()))),_bottomtotopgradient((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))),_toptobottomgradient((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))));
_password = mostCurrent._dbhelper._getmanasastring("pasuser");
// The message is the password, then .11., then the channel from _padtwodigitswithzero. With
// password 1234 and channel 3 it reads 1234.11.030; with channel 12 it reads 1234.11.120.
mostCurrent._sender._sendsms(_password+".11."+_padtwodigitswithzero(_selectedid),mostCurrent._dbhelper._getmanasastring("phoneset"));
 }else {
func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 };
 }else {
func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 };
return "";
}
public static String  _panon1_click() throws Exception{
String _password = "";
if (mostCurrent._dbhelper._ismanasafilled("pasuser")) {
if (mostCurrent._dbhelper._ismanasafilled("phoneset")) {
_applybottomtotopgradient((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelon1.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneloff1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
func._setstatedrawables(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelon1.getObject()))),_bottomtotopgradient((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))),_toptobottomgradient((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))));
_password = mostCurrent._dbhelper._getmanasastring("pasuser");
// Works like the off command but uses _paddednumberone, so channel 3 gives 1234.11.031.
mostCurrent._sender._sendsms(_password+".11."+_paddednumberone(_selectedid),mostCurrent._dbhelper._getmanasastring("phoneset"));
 }else {
func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 };
 }else {
func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 };
return "";
}
/**
 * Shows the room list filled in activity_create. The choice arrives in _popup2_itemclicked.
 */
public static String  _panroom_click() throws Exception{
mostCurrent._popuproom.Show();
return "";
}
public static String  _panset_click() throws Exception{
// This screen is finished before the settings screen starts.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(setting.getObject()));
func._emptyhandler(mostCurrent.activityBA,"fadein","fadeout");
return "";
}
/**
 * Starts the sharg screen without finishing this one, so it stays open underneath.
 */
public static String  _panshrg_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(sharg.getObject()));
func._emptyhandler(mostCurrent.activityBA,"fadein","fadeout");
return "";
}
/**
 * Shows the 24 channel items. The choice arrives in _popup1_itemclicked.
 */
public static String  _pansrel1_click() throws Exception{
mostCurrent._popupchannel1.Show();
return "";
}
public static String  _pantime_click() throws Exception{
String _password = "";
if (mostCurrent._dbhelper._ismanasafilled("pasuser")) {
if ((mostCurrent._dbhelper._ismanasafilled("phoneset"))) {
_password = mostCurrent._dbhelper._getmanasastring("pasuser");
// Sends the password followed by .21 to the stored phone number, with no channel included.
mostCurrent._sender._sendsms(_password+".21",mostCurrent._dbhelper._getmanasastring("phoneset"));
 }else {
func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 };
 }else {
func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 };
return "";
}
public static String  _panvaz_click() throws Exception{
String _password = "";
if (mostCurrent._dbhelper._ismanasafilled("pasuser")) {
if ((mostCurrent._dbhelper._ismanasafilled("phoneset"))) {
_password = mostCurrent._dbhelper._getmanasastring("pasuser");
// Sends the password followed by .12, with the same checks and messages as the time tile.
mostCurrent._sender._sendsms(_password+".12",mostCurrent._dbhelper._getmanasastring("phoneset"));
 }else {
func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 };
 }else {
func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 };
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the SQL object. activity_create opens roomplace.db in the internal directory.
_database = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _requestsmspermission() throws Exception{
String[] _permission = new String[]{"android.permission.SEND_SMS"};
// dexx is the event prefix, so the result arrives in _dexx_onpermissionsgranted.
mostCurrent._dexter.Initialize2(mostCurrent.activityBA,"dexx",_permission);
return "";
}
public static String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// The item id is the channel number, 1 to 24, which the on and off commands use.
_selectedid = _item.getId();
mostCurrent._labelswitch.setText(BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,_item.getTitle())));
return "";
}
public static String  _popup2_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
mostCurrent._labelroom.setText(BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA,_item.getTitle())));
// The room id is saved as a string preference, which activity_create reads back to show the room
// name.
func._setpreference(mostCurrent.activityBA,"heckBox",BA.NumberToString(_item.getId()));
return "";
}
/**
 * Returns the channel as two digits followed by 0. Values 1 to 9 get a leading zero, so 7 gives
 * 070. Other values print as they are, so 24 gives 240 and 0 gives 00.
 */
public static String  _padtwodigitswithzero(int _number) throws Exception{
String _numberstr = "";
switch (_number) {
case 1: {
_numberstr = "01";
 break; }
case 2: {
_numberstr = "02";
 break; }
case 3: {
_numberstr = "03";
 break; }
case 4: {
_numberstr = "04";
 break; }
case 5: {
_numberstr = "05";
 break; }
case 6: {
_numberstr = "06";
 break; }
case 7: {
_numberstr = "07";
 break; }
case 8: {
_numberstr = "08";
 break; }
case 9: {
_numberstr = "09";
 break; }
// Ids from 10 upward, and 0 or negatives, use their plain decimal form.
default: {
_numberstr = BA.NumberToString(_number);
 break; }
}
;
return _numberstr+"0";
}
/**
 * Pads the same way as _padtwodigitswithzero but ends in 1, so 7 gives 071 and 24 gives 241.
 */
public static String  _paddednumberone(int _number) throws Exception{
String _numberstr = "";
switch (_number) {
case 1: {
_numberstr = "01";
 break; }
case 2: {
_numberstr = "02";
 break; }
case 3: {
_numberstr = "03";
 break; }
case 4: {
_numberstr = "04";
 break; }
case 5: {
_numberstr = "05";
 break; }
case 6: {
_numberstr = "06";
 break; }
case 7: {
_numberstr = "07";
 break; }
case 8: {
_numberstr = "08";
 break; }
case 9: {
_numberstr = "09";
 break; }
default: {
_numberstr = BA.NumberToString(_number);
 break; }
}
;
return _numberstr+"1";
}
}
