/*
 * Hosts a settings screen on the B4A runtime: the Android lifecycle methods at the top create a
 * shared process BA, wait for the first layout, then raise activity_create, activity_resume,
 * activity_pause and key events into the static underscore methods further down. _activity_create
 * draws a header, a scrolling column of two-digit number fields and three popup menus, and fills
 * the fields from the database row of the channel stored in the "channel" preference. The static
 * channelNumber, mode and lastUsed are shared by every handler: the popups change them, applyMode
 * shows or locks fields per mode, _activity_pause writes everything back for the current channel,
 * and the send button builds a fixed-width command from the same fields and sends it by SMS.
 * Almost every handler reaches its views through mostCurrent, so they work only while an instance
 * has finished its first layout.
 */
package com.garbelio.takel;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import com.example.alimo_libkeyboardheightchange.Alimo_Keyboard;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity wired into the B4A runtime through B4AActivity; the static state below outlives single
 * instances, so a recreated screen and the static handlers can both find the live one.
 */
public class appsetting extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; set in onCreate and onResume, cleared in
	 * onPause unless dontPause is set, and read by the static handlers to reach their views.
	 */
	public static appsetting mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; reset in every onCreate so the
	 * poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and then cleared, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by later instances;
	 * every event and hook goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context bound to layout; it is created only after the first layout
	 * pass, so it stays null while WaitForLayout is still polling.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem and turned into real options menu entries by
     * onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle on an instance that paused without finishing; the next onCreate finishes it so
     * only one copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null means it has not been looked up
     * yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache for the activity_keyup handler.
     */
    private Boolean onKeyUpSubExist = null;
    // mode: 1 = main, 2 = special, 0 = inactive
    public static int scrollHeight,mode,channelNumber;
    /**
     * Last character of the mode 1 and mode 0 commands; loaded from the "lastu" setting, forced to
     * 0 in mode 2, or set by yesNoPopup to its item id 1 or 0.
     */
    public static int lastUsed;

    public Common __c = null;
    public PanelWrapper _pan_payin = null;
	public B4XViewWrapper.XUI xui = null;
	public ScrollViewWrapper scrollView = null;
	public LabelWrapper _lab_profile = null;
	/**
	 * Top cards of the scroll column: batteryPanel opens the mode popup, switchPanel opens the
	 * channel popup.
	 */
	public PanelWrapper batteryPanel = null,switchPanel = null;
	public LabelWrapper batteryModeLabel = null,channelLabel = null,smsNoticeLabel = null;
	/**
	 * Popups anchored to smsNoticeLabel, channelLabel and batteryModeLabel; picks arrive in
	 * _popup1_itemclicked, _popup3_itemclicked and _popup2_itemclicked.
	 */
	public ACPopupMenuWrapper yesNoPopup = null,channelPopup = null,modePopup = null;
	public IME ime = null;
	public Alimo_Keyboard keyboard = null;
	/**
	 * Two-digit number fields; each is created inside its block by a _panel_koli helper and styled
	 * by setupEdit.
	 */
	public ACEditTextWrapper repetitionEdit = null,waterDayEdit = null,runHourEdit = null,runMinuteEdit = null,runCountEdit = null;
	public ACEditTextWrapper intervalHourEdit = null,intervalMinuteEdit = null,intervalCountEdit = null;
	public ACEditTextWrapper startHourEdit = null,startMinuteEdit = null,endHourEdit = null,endMinuteEdit = null;
	/**
	 * Overlay panels, one per input block, each laid over the same rectangle as its block by the
	 * _panel_koli helpers.
	 */
	public PanelWrapper repetitionPanel = null,waterDayPanel = null,runPanel = null,intervalPanel = null,startPanel = null,endPanel = null;
	public sendsms smsSender = null;
    /**
     * Per-channel settings store: read by getIntSetting, getStringSetting, applyMode and
     * _popup3_itemclicked, written by _activity_pause.
     */
    public dbclass database = null;
    /**
     * Second store, used here only to check and read the "pasuser" and "phoneset" values before
     * sending.
     */
    public dbclass1 settingsDb = null;
    /**
     * Panel laid over smsNoticeLabel in the same rectangle; shown only in mode 2.
     */
    public PanelWrapper switchAreaPanel = null;
	public main _main = null;
	public menu _menu = null;
	public setting _setting = null;
	public datasetting _datasetting = null;
	public roomseting _roomseting = null;
	public func _func = null;
	public enterseting _enterseting = null;
	public manageset _manageset = null;
	public sharg _sharg = null;
	public starter _starter = null;
	public timesetting _timesetting = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and loads its handler table;
		// later instances reuse both.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.takel", "com.garbelio.takel.appsetting");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The comparison with this keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (appsetting).");
				p.finish();
			}
		}
        // Keeps the runtime marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // Has to run before setContentView, because Android rejects window feature requests
            // once content is set.
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the shared activity context so nothing reaches this instance through it before
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; the same WaitForLayout
        // object is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured width and height and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when an earlier run already finished, or when the owning instance has paused
			// and cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation: builds the per-instance context, raises globals and
	 * activity_create, then resumes the screen.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was running.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.takel", "com.garbelio.takel.appsetting");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views about to be created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
		    if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.takel.appsetting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then this screen's globals, which allocate every wrapper
        // field, then activity_create, which initializes and uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (appsetting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first activity_create so later recreations pass false.
		isFirst = false;
		// If mostCurrent changed during activity_create, resume is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (appsetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so items added during activity_create appear;
        // done by reflection.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
	    try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            		getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar go into the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises <eventName>_click with its title as sender; the name is lower-cased
			// to match the handler table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this id is reported as activity_actionbarhomeclick; every other item goes to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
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
       // Raised only when a handler exists, so no lookup cost is paid otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return appsetting.class;
	}
	/**
	 * Returns true when the key is consumed, or null so onKeyDown falls back to the platform
	 * handling.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looks the handler up once and keeps the answer for later key presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is handled in a posted Runnable and reported consumed
			// at once; the handler's result then decides only whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; false on the back key
		 * finishes the screen, and false on other keys passes them on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as key down without the back-key special case: a null or true result from
		// activity_keyup consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;	
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (appsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (appsetting) Pause event (activity is not paused). **");
        // activity_pause receives whether the screen is finishing; _activity_pause saves the
        // fields there.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A normal pause marks the runtime paused and releases mostCurrent so static handlers stop
        // reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing may be followed by a new instance; remembering this one lets
        // that onCreate finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims mostCurrent. The resume event is posted rather than raised, and during first
        // creation it is not posted at all because afterFirstLayout raises it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the main handler, but only if the instance it was made for
     * is still current; the weak reference lets a finished instance be collected meanwhile.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			appsetting current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (appsetting) Resume **");
		    if (current != mostCurrent)
		    	return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first, then hooks are told the request and result codes only.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and allocates every wrapper field of
		// mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission with its name and whether it was
        // granted; an empty array raises nothing.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // permissions and grantResults are read as parallel arrays.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the process globals of the main class by reflection; any failure is rethrown unchecked, so
 * creation stops there.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }public static String  _activity_create(boolean _firsttime) throws Exception{
// Builds the whole screen and fills it from stored settings. The IME, keyboard listener and both
// databases start first because the height handler and every getIntSetting or getStringSetting
// call below need them; channelNumber is set before any of those reads, and the popups are created
// only after the labels they anchor to exist.
mostCurrent.ime.Initialize("ime");
// Height changes come back through the AlimoHeight event prefix to
// _alimoheight_keyboardheightchange.
mostCurrent.keyboard.Initialize(mostCurrent.activityBA,mostCurrent._activity.getObject());
mostCurrent.keyboard.StartListenerKeyboardHeightChange("AlimoHeight");
mostCurrent.database._initialize(processBA);
mostCurrent.settingsDb._initialize(processBA);
// header picture with rounded corners
LabelWrapper _toplabel = new LabelWrapper();
_toplabel.Initialize(mostCurrent.activityBA, "");
// The header image starts 2%y above the top and is 37%y tall, so its visible part ends at 35%y,
// the same height as the panel added next.
mostCurrent._activity.AddView(_toplabel.getObject(), 0,
				-Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(37.0F, mostCurrent.activityBA));
_toplabel.setGravity(Gravity.FILL);
B4XViewWrapper _x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _toplabel.getObject());
// The bitmap is loaded at the label's size and given 6%x corners with a zero-width border, so in
// _roundbitmap the inner rectangle equals the full one.
_x.SetBitmap(_roundbitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "back.jpg", _toplabel.getWidth(), _toplabel.getHeight(), false),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA), Common.DipToCurrent(0), -1316949).getObject());
PanelWrapper _pan_back = new PanelWrapper();
_pan_back.Initialize(mostCurrent.activityBA, "");
mostCurrent._activity.AddView(_pan_back.getObject(), 0, 0,
		Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
		Common.PerYToCurrent(35.0F, mostCurrent.activityBA));
ColorDrawable _bcg = new ColorDrawable();
_bcg.Initialize(-1435869456, 0);
_pan_back.setBackground(_bcg.getObject());
// Only the last four radii are non-zero here, while _pan_payin below gets all eight set to 6%x.
func._setcornerradii(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan_back.getObject()), 0.0F, 0.0F, 0.0F, 0.0F,
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA));
mostCurrent._activity.setColor(Colors.White);
mostCurrent._pan_payin.Initialize(mostCurrent.activityBA,"pan_payin");
// Main card: 3%x from the left and 94%x wide, 1.5%y from the top and 2%y short of the bottom, so
// its height is 100 - 1.5 - 2 = 96.5%y.
mostCurrent._activity.AddView(mostCurrent._pan_payin.getObject(),
		Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
		Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
		Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
		Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.PerYToCurrent(1.5F, mostCurrent.activityBA) - Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
ColorDrawable _bcg1 = new ColorDrawable();
_bcg1.Initialize(-394759, 0);
mostCurrent._pan_payin.setBackground(_bcg1.getObject());
func._setcornerradii(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pan_payin.getObject()),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(6.0F, mostCurrent.activityBA));
mostCurrent._pan_payin.setElevation(Common.DipToCurrent(5));
// back button
mostCurrent._lab_profile.Initialize(mostCurrent.activityBA,"lab_profile");
// The back button spans 20 to 65dip on both axes; the title and scroll view are positioned from
// that edge.
mostCurrent._pan_payin.AddView(mostCurrent._lab_profile.getObject(),Common.DipToCurrent(20),Common.DipToCurrent(20),Common.DipToCurrent(45),Common.DipToCurrent(45));
mostCurrent._lab_profile.setTypeface(TypefaceWrapper.getMATERIALICONS());
// Shows a glyph from the icon typeface set just above.
mostCurrent._lab_profile.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
mostCurrent._lab_profile.setTextColor(-8617162);
mostCurrent._lab_profile.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
func._fitlabeltextmax(mostCurrent.activityBA, mostCurrent._lab_profile, 32);
ColorDrawable _bcg2 = new ColorDrawable();
_bcg2.Initialize2(-1708047, Common.DipToCurrent(10), Common.DipToCurrent(0), -12627531);
mostCurrent._lab_profile.setBackground(_bcg2.getObject());
// Gives the button separate colors for its pressed and normal states.
func._setstatecolors(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lab_profile.getObject()), -1708047, -571149068, Common.DipToCurrent(10));
// title
LabelWrapper _lab_name = new LabelWrapper();
_lab_name.Initialize(mostCurrent.activityBA, "");
// Left offset 65dip + 1%x and width 94%x minus twice that offset leave equal margins on both
// sides; with 1%x = 10 px and 65dip = 130 px the offset is 140 and the width 940 - 280 = 660.
mostCurrent._pan_payin.AddView(_lab_name.getObject(),
		Common.DipToCurrent(65) + Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
		Common.DipToCurrent(20),
		Common.PerXToCurrent(94.0F, mostCurrent.activityBA) - (Common.DipToCurrent(65) + Common.PerXToCurrent(1.0F, mostCurrent.activityBA)) * 2,
		Common.DipToCurrent(45));
_lab_name.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_name.setText(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647"));
_lab_name.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_name.setTextColor(Colors.Black);
_lab_name.setTextSize(15.0F);
// The 10000dip value is only the first inner panel height; it is replaced by the computed height
// once every block is placed.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA, Common.DipToCurrent(10000));
// Top = back button bottom + 5dip = 70dip and height = 96.5%y - 70dip - 50dip, so the scroll view
// ends at the card height minus 50dip, exactly where the send button starts.
mostCurrent._pan_payin.AddView(mostCurrent.scrollView.getObject(), 0,
		mostCurrent._lab_profile.getTop() + mostCurrent._lab_profile.getHeight() + Common.DipToCurrent(5),
		Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
		Common.PerYToCurrent(96.5F, mostCurrent.activityBA) - (mostCurrent._lab_profile.getTop() + mostCurrent._lab_profile.getHeight() + Common.DipToCurrent(5)) - Common.DipToCurrent(50));
// Hides the vertical scroll bar and sets the over-scroll mode by reflection on the underlying
// view.
Reflection _r = new Reflection();
_r.Target = mostCurrent.scrollView.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
_r.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
// Kept for _alimoheight_keyboardheightchange, which restores or shrinks the scroll view from this
// value.
scrollHeight = mostCurrent.scrollView.getHeight();
// A stored "-1" selects channel 1; other text is parsed as a number and truncated to int, so "3"
// gives 3.
if (func._getpreference(mostCurrent.activityBA, "channel").equals(BA.NumberToString(-1))) {
	channelNumber = 1;
} else {
	channelNumber = (int) Double.parseDouble(func._getpreference(mostCurrent.activityBA, "channel"));
}
// Read only after channelNumber is set, since getIntSetting reads the row of the current channel.
mode = getIntSetting("itemId");
_panel_koli(mostCurrent.switchPanel, Common.PerXToCurrent(49.33F, mostCurrent.activityBA), Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
		func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c " + BA.NumberToString(channelNumber)));
// Picks the mode title for 1, 2 or 0 and leaves it empty for any other stored value.
String _modetitle = mode == 1 ? "\u0627\u0635\u0644\u06cc"
		: mode == 2 ? "\u0648\u06cc\u0698\u0647" : mode == 0 ? "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644" : "";
_panel_koli(mostCurrent.batteryPanel, Common.PerXToCurrent(4.67F, mostCurrent.activityBA), Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
		"\u0648\u0636\u0639\u06cc\u062a: " + _modetitle);
// Repetition and day blocks sit 2%y below the top cards, each 40%x wide and 95dip tall, at the
// same two x positions as the cards.
_panel_koli1(mostCurrent.repetitionPanel, mostCurrent.repetitionEdit, Common.PerXToCurrent(4.67F, mostCurrent.activityBA),
		mostCurrent.batteryPanel.getTop() + mostCurrent.batteryPanel.getHeight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
		"\u062a\u0639\u062f\u0627\u062f \u062a\u06a9\u0631\u0627\u0631", getStringSetting("edRepetition"));
_panel_koli1(mostCurrent.waterDayPanel, mostCurrent.waterDayEdit, Common.PerXToCurrent(49.33F, mostCurrent.activityBA),
		mostCurrent.batteryPanel.getTop() + mostCurrent.batteryPanel.getHeight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
		"\u0631\u0648\u0632", getStringSetting("edWaterDay"));
// each following block is 95dip high with a 2%y gap
int _top = mostCurrent.batteryPanel.getTop() + mostCurrent.batteryPanel.getHeight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + Common.DipToCurrent(95);
_panel_koli3(mostCurrent.runPanel, mostCurrent.runHourEdit, mostCurrent.runMinuteEdit, mostCurrent.runCountEdit,
		Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + _top,
		"\u0645\u062f\u062a \u0631\u0648\u0634\u0646 \u06a9\u0627\u0646\u0627\u0644",
		"\u0633\u0627\u0639\u062a", "\u062f\u0642\u06cc\u0642\u0647", "\u062b\u0627\u0646\u06cc\u0647",
		getStringSetting("edRunH"), getStringSetting("edRunM"), getStringSetting("edRunS"));
_top = _top + Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + Common.DipToCurrent(95);
_panel_koli3(mostCurrent.intervalPanel, mostCurrent.intervalHourEdit, mostCurrent.intervalMinuteEdit, mostCurrent.intervalCountEdit,
		Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + _top,
		"\u0641\u0627\u0635\u0644\u0647 \u0632\u0645\u0627\u0646\u06cc \u062a\u06a9\u0631\u0627\u0631",
		"\u0633\u0627\u0639\u062a", "\u062f\u0642\u06cc\u0642\u0647", "\u062b\u0627\u0646\u06cc\u0647",
		getStringSetting("edIntervalH"), getStringSetting("edIntervalM"), getStringSetting("edIntervalS"));
_top = _top + Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + Common.DipToCurrent(95);
_panel_koli2(mostCurrent.startPanel, mostCurrent.startHourEdit, mostCurrent.startMinuteEdit,
		Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + _top,
		"\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639", "\u0633\u0627\u0639\u062a", "\u062f\u0642\u06cc\u0642\u0647",
		getStringSetting("edStartH"), getStringSetting("edStartM"));
_top = _top + Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + Common.DipToCurrent(95);
_panel_koli2(mostCurrent.endPanel, mostCurrent.endHourEdit, mostCurrent.endMinuteEdit,
		Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + _top,
		"\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646", "\u0633\u0627\u0639\u062a", "\u062f\u0642\u06cc\u0642\u0647",
		getStringSetting("edEndH"), getStringSetting("edEndM"));
_top = _top + Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + Common.DipToCurrent(95);
// The SMS notice row follows the end block; its 13%x height is added next instead of 95dip.
_panel_koli5(Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + _top);
_top = _top + Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + Common.PerXToCurrent(13.0F, mostCurrent.activityBA);
// Continuing the example, _top = 1300 + 40 + 130 = 1470, so the inner panel becomes 1500 px tall,
// leaving 15dip below the last row.
mostCurrent.scrollView.getPanel().setHeight(_top + Common.DipToCurrent(15));
// Needs channelLabel, batteryModeLabel and smsNoticeLabel, which _panel_koli and _panel_koli5 have
// just initialized.
_init_popups();
// Count fields start locked; only the mode 2 branch below unlocks them.
mostCurrent.runCountEdit.setEnabled(false);
mostCurrent.intervalCountEdit.setEnabled(false);
// Same visibility and lock rules as applyMode, plus loading lastUsed. Mode 1 covers only the end
// block and locks its fields; mode 2 uncovers and unlocks everything and covers the notice row;
// mode 0 covers every block and locks every field.
if (mode==1) { 
mostCurrent.repetitionPanel.setVisible(false);
mostCurrent.waterDayPanel.setVisible(false);
mostCurrent.runPanel.setVisible(false);
mostCurrent.intervalPanel.setVisible(false);
mostCurrent.startPanel.setVisible(false);
mostCurrent.endPanel.setVisible(true);
mostCurrent.repetitionEdit.setEnabled(true);
mostCurrent.waterDayEdit.setEnabled(true);
mostCurrent.startHourEdit.setEnabled(true);
mostCurrent.startMinuteEdit.setEnabled(true);
mostCurrent.endHourEdit.setEnabled(false);
mostCurrent.endMinuteEdit.setEnabled(false);
mostCurrent.runHourEdit.setEnabled(true);
mostCurrent.runMinuteEdit.setEnabled(true);
mostCurrent.intervalHourEdit.setEnabled(true);
mostCurrent.intervalMinuteEdit.setEnabled(true);
// Modes 1 and 0 load lastUsed from the channel's "lastu" setting.
lastUsed = getIntSetting("lastu");
mostCurrent.switchAreaPanel.setVisible(false);
// Counts show 0 in this mode, which sendSettings pads to "00".
mostCurrent.runCountEdit.setText(BA.ObjectToCharSequence(0));
mostCurrent.intervalCountEdit.setText(BA.ObjectToCharSequence(0));
 }else if (mode==2) { 
mostCurrent.repetitionPanel.setVisible(false);
mostCurrent.waterDayPanel.setVisible(false);
mostCurrent.runPanel.setVisible(false);
mostCurrent.intervalPanel.setVisible(false);
mostCurrent.startPanel.setVisible(false);
mostCurrent.endPanel.setVisible(false);
mostCurrent.repetitionEdit.setEnabled(true);
mostCurrent.waterDayEdit.setEnabled(true);
mostCurrent.startHourEdit.setEnabled(true);
mostCurrent.startMinuteEdit.setEnabled(true);
mostCurrent.endHourEdit.setEnabled(true);
mostCurrent.endMinuteEdit.setEnabled(true);
mostCurrent.runHourEdit.setEnabled(true);
mostCurrent.runMinuteEdit.setEnabled(true);
mostCurrent.intervalHourEdit.setEnabled(true);
mostCurrent.intervalMinuteEdit.setEnabled(true);
// The mode 2 command always ends in 0, so lastUsed is reset and the notice row is covered by
// switchAreaPanel.
lastUsed = 0;
mostCurrent.switchAreaPanel.setVisible(true);
mostCurrent.runCountEdit.setEnabled(true);
mostCurrent.intervalCountEdit.setEnabled(true);
// Mode 2 counts come from the stored row instead of being shown as 0.
mostCurrent.runCountEdit.setText(BA.ObjectToCharSequence(getStringSetting("edruns")));
mostCurrent.intervalCountEdit.setText(BA.ObjectToCharSequence(getStringSetting("edintervals")));
 }else if (mode==0) { 
mostCurrent.repetitionPanel.setVisible(true);
mostCurrent.waterDayPanel.setVisible(true);
mostCurrent.runPanel.setVisible(true);
mostCurrent.intervalPanel.setVisible(true);
mostCurrent.startPanel.setVisible(true);
mostCurrent.endPanel.setVisible(true);
mostCurrent.repetitionEdit.setEnabled(false);
mostCurrent.waterDayEdit.setEnabled(false);
mostCurrent.startHourEdit.setEnabled(false);
mostCurrent.startMinuteEdit.setEnabled(false);
mostCurrent.endHourEdit.setEnabled(false);
mostCurrent.endMinuteEdit.setEnabled(false);
mostCurrent.runHourEdit.setEnabled(false);
mostCurrent.runMinuteEdit.setEnabled(false);
mostCurrent.intervalHourEdit.setEnabled(false);
mostCurrent.intervalMinuteEdit.setEnabled(false);
lastUsed = getIntSetting("lastu");
mostCurrent.switchAreaPanel.setVisible(false);
mostCurrent.runCountEdit.setText(BA.ObjectToCharSequence(0));
mostCurrent.intervalCountEdit.setText(BA.ObjectToCharSequence(0));
 }
// The notice ends with the title of yesNoPopup item 1 when lastUsed is 1, and with the item 0
// title for any other value.
if (lastUsed==1) { 
mostCurrent.smsNoticeLabel.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0647\u0631 \u0628\u0627\u0631 \u0642\u0637\u0639 \u0648 \u0648\u0635\u0644 \u06a9\u0627\u0646\u0627\u0644: \u0628\u0644\u06cc"));
 }else {
mostCurrent.smsNoticeLabel.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0647\u0631 \u0628\u0627\u0631 \u0642\u0637\u0639 \u0648 \u0648\u0635\u0644 \u06a9\u0627\u0646\u0627\u0644: \u062e\u06cc\u0631"));
 }
// send button
PanelWrapper _lab_pan = new PanelWrapper();
LabelWrapper _lab_taeed = new LabelWrapper();
// The gradient panel and its label share the "lab_taeed" event name, so a tap on either reaches
// _lab_taeed_click.
_lab_pan.Initialize(mostCurrent.activityBA,"lab_taeed");
// Left 22%x plus width 50%x leaves 22%x on the right of the 94%x card, centering the button; its
// top is 50dip above the card bottom.
mostCurrent._pan_payin.AddView(_lab_pan.getObject(),
		Common.PerXToCurrent(22.0F, mostCurrent.activityBA),
		mostCurrent._pan_payin.getHeight() - Common.DipToCurrent(50),
		Common.PerXToCurrent(50.0F, mostCurrent.activityBA), Common.DipToCurrent(45));
GradientDrawable _g = new GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TL_BR"), new int[]{-10432, -15360, -21760});
// A radius far larger than the 45dip height rounds both ends fully.
_g.setCornerRadius(Common.DipToCurrent(1000));
_lab_pan.setBackground(_g.getObject());
_lab_taeed.Initialize(mostCurrent.activityBA,"lab_taeed");
_lab_pan.AddView(_lab_taeed.getObject(), 0, 0, Common.PerXToCurrent(50.0F, mostCurrent.activityBA), Common.DipToCurrent(45));
_lab_taeed.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_taeed.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644"));
_lab_taeed.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_taeed.setTextColor(Colors.White);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_taeed, 15);
func._setripple_app(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_taeed.getObject()));
// The SMS helper is initialized last with this activity's context; sendSettings needs it.
mostCurrent.smsSender._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * The back key acts like the back button, and every key is reported consumed, so HandleKeyDelayed
 * never finishes the screen itself.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_lab_profile_click();}
return true;
}
/**
 * Saves all twelve fields plus channel, mode and lastUsed under the channel selected when the
 * pause happens; text is stored as typed, without the trimming and padding sendSettings applies.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
String _repet = mostCurrent.repetitionEdit.getText();
String _waterd = mostCurrent.waterDayEdit.getText();
String _starth = mostCurrent.startHourEdit.getText();
String _startm = mostCurrent.startMinuteEdit.getText();
String _endh = mostCurrent.endHourEdit.getText();
String _endm = mostCurrent.endMinuteEdit.getText();
String _runh = mostCurrent.runHourEdit.getText();
String _runm = mostCurrent.runMinuteEdit.getText();
String _runcount = mostCurrent.runCountEdit.getText();
String _intervalh = mostCurrent.intervalHourEdit.getText();
String _intervalm = mostCurrent.intervalMinuteEdit.getText();
String _intervalcount = mostCurrent.intervalCountEdit.getText();
String _channel = BA.NumberToString(channelNumber);
String _imode = BA.NumberToString(mode);
// The saved channel makes the next _activity_create open the same channel.
func._setpreference(mostCurrent.activityBA, "channel", _channel);
mostCurrent.database._saveroom(_repet,_waterd,_starth,_startm,_endh,_endm,_runh,_runm,_runcount,_intervalh,_intervalm,_intervalcount,_channel,_imode,BA.NumberToString(lastUsed));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * When the new height is larger, the scroll view returns to its creation layout (top 70dip, height
 * scrollHeight). Otherwise it moves up to 5dip and its height becomes scrollHeight - keyboard
 * height + 50dip, for example 1200 - 700 + 100 = 600 px at 2 px per dip.
 */
public static String  _alimoheight_keyboardheightchange(int _heightbeforeshow,int _heightaftershow) throws Exception{
if (_heightaftershow>_heightbeforeshow) { 
mostCurrent.scrollView.setTop(Common.DipToCurrent(70));
mostCurrent.scrollView.setHeight(scrollHeight);
 }else {
mostCurrent.scrollView.setTop(Common.DipToCurrent(5));
mostCurrent.scrollView.setHeight(scrollHeight-mostCurrent.keyboard.getGetKeyboardHeight()+Common.DipToCurrent(50));
 }
return "";
}
public static String  _globals() throws Exception{
// Runs through the globals event before activity_create: allocates fresh, uninitialized wrappers
// for every view and helper and zeroes the shared numbers, so each new instance builds its own
// views.
mostCurrent._pan_payin = new PanelWrapper();
mostCurrent.xui = new B4XViewWrapper.XUI();
mostCurrent.scrollView = new ScrollViewWrapper();
mostCurrent._lab_profile = new LabelWrapper();
mostCurrent.batteryPanel = new PanelWrapper();
mostCurrent.switchPanel = new PanelWrapper();
mostCurrent.batteryModeLabel = new LabelWrapper();
mostCurrent.channelLabel = new LabelWrapper();
mostCurrent.smsNoticeLabel = new LabelWrapper();
mostCurrent.yesNoPopup = new ACPopupMenuWrapper();
mostCurrent.channelPopup = new ACPopupMenuWrapper();
mostCurrent.modePopup = new ACPopupMenuWrapper();
mostCurrent.ime = new IME();
mostCurrent.keyboard = new Alimo_Keyboard();
mostCurrent.repetitionEdit = new ACEditTextWrapper();
mostCurrent.waterDayEdit = new ACEditTextWrapper();
mostCurrent.runHourEdit = new ACEditTextWrapper();
mostCurrent.runMinuteEdit = new ACEditTextWrapper();
mostCurrent.runCountEdit = new ACEditTextWrapper();
mostCurrent.intervalHourEdit = new ACEditTextWrapper();
mostCurrent.intervalMinuteEdit = new ACEditTextWrapper();
mostCurrent.intervalCountEdit = new ACEditTextWrapper();
mostCurrent.startHourEdit = new ACEditTextWrapper();
mostCurrent.startMinuteEdit = new ACEditTextWrapper();
mostCurrent.endHourEdit = new ACEditTextWrapper();
mostCurrent.endMinuteEdit = new ACEditTextWrapper();
scrollHeight = 0;
mode = 0;
channelNumber = 0;
mostCurrent.repetitionPanel = new PanelWrapper();
mostCurrent.waterDayPanel = new PanelWrapper();
mostCurrent.runPanel = new PanelWrapper();
mostCurrent.intervalPanel = new PanelWrapper();
mostCurrent.startPanel = new PanelWrapper();
mostCurrent.endPanel = new PanelWrapper();
mostCurrent.smsSender = new sendsms();
mostCurrent.database = new dbclass();
mostCurrent.settingsDb = new dbclass1();
lastUsed = 0;
mostCurrent.switchAreaPanel = new PanelWrapper();
return "";
}
// shows and enables the fields that belong to the given mode
public static String  applyMode(int _checkid) throws Exception{
// Both counts are locked first; only mode 2 unlocks them again. Mode 1 covers only the end block
// and locks end hour and minute; mode 2 uncovers and unlocks everything and covers the notice row;
// mode 0 covers every block and locks every field; any other value only locks the counts.
mostCurrent.runCountEdit.setEnabled(false);
mostCurrent.intervalCountEdit.setEnabled(false);
if (_checkid==1) { 
mostCurrent.repetitionPanel.setVisible(false);
mostCurrent.waterDayPanel.setVisible(false);
mostCurrent.runPanel.setVisible(false);
mostCurrent.intervalPanel.setVisible(false);
mostCurrent.startPanel.setVisible(false);
mostCurrent.endPanel.setVisible(true);
mostCurrent.repetitionEdit.setEnabled(true);
mostCurrent.waterDayEdit.setEnabled(true);
mostCurrent.startHourEdit.setEnabled(true);
mostCurrent.startMinuteEdit.setEnabled(true);
mostCurrent.endHourEdit.setEnabled(false);
mostCurrent.endMinuteEdit.setEnabled(false);
mostCurrent.runHourEdit.setEnabled(true);
mostCurrent.runMinuteEdit.setEnabled(true);
mostCurrent.intervalHourEdit.setEnabled(true);
mostCurrent.intervalMinuteEdit.setEnabled(true);
mostCurrent.switchAreaPanel.setVisible(false);
mostCurrent.runCountEdit.setText(BA.ObjectToCharSequence(0));
mostCurrent.intervalCountEdit.setText(BA.ObjectToCharSequence(0));
 }else if (_checkid==2) { 
mostCurrent.repetitionPanel.setVisible(false);
mostCurrent.waterDayPanel.setVisible(false);
mostCurrent.runPanel.setVisible(false);
mostCurrent.intervalPanel.setVisible(false);
mostCurrent.startPanel.setVisible(false);
mostCurrent.endPanel.setVisible(false);
mostCurrent.repetitionEdit.setEnabled(true);
mostCurrent.waterDayEdit.setEnabled(true);
mostCurrent.startHourEdit.setEnabled(true);
mostCurrent.startMinuteEdit.setEnabled(true);
mostCurrent.endHourEdit.setEnabled(true);
mostCurrent.endMinuteEdit.setEnabled(true);
mostCurrent.runHourEdit.setEnabled(true);
mostCurrent.runMinuteEdit.setEnabled(true);
mostCurrent.intervalHourEdit.setEnabled(true);
mostCurrent.intervalMinuteEdit.setEnabled(true);
mostCurrent.runCountEdit.setEnabled(true);
mostCurrent.intervalCountEdit.setEnabled(true);
mostCurrent.switchAreaPanel.setVisible(true);
// Mode 2 reloads its counts from the database row of the current channel.
mostCurrent.runCountEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edruns",BA.NumberToString(channelNumber))));
mostCurrent.intervalCountEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edintervals",BA.NumberToString(channelNumber))));
 }else if (_checkid==0) { 
mostCurrent.repetitionPanel.setVisible(true);
mostCurrent.waterDayPanel.setVisible(true);
mostCurrent.runPanel.setVisible(true);
mostCurrent.intervalPanel.setVisible(true);
mostCurrent.startPanel.setVisible(true);
mostCurrent.endPanel.setVisible(true);
mostCurrent.repetitionEdit.setEnabled(false);
mostCurrent.waterDayEdit.setEnabled(false);
mostCurrent.startHourEdit.setEnabled(false);
mostCurrent.startMinuteEdit.setEnabled(false);
mostCurrent.endHourEdit.setEnabled(false);
mostCurrent.endMinuteEdit.setEnabled(false);
mostCurrent.runHourEdit.setEnabled(false);
mostCurrent.runMinuteEdit.setEnabled(false);
mostCurrent.intervalHourEdit.setEnabled(false);
mostCurrent.intervalMinuteEdit.setEnabled(false);
mostCurrent.switchAreaPanel.setVisible(false);
mostCurrent.runCountEdit.setText(BA.ObjectToCharSequence(0));
mostCurrent.intervalCountEdit.setText(BA.ObjectToCharSequence(0));
 }
return "";
}
public static String  _lab_profile_click() throws Exception{
// Finishes the screen, then calls func._emptyhandler with the fade names; used by both the back
// button and the back key.
mostCurrent._activity.Finish();
func._emptyhandler(mostCurrent.activityBA, "fadein", "fadeout");
return "";
}
public static String  _lab_taeed_click() throws Exception{
checkAndSend();
return "";
}
public static String  _labsrel2_click() throws Exception{
// Opens the yes/no popup; the pick arrives in _popup1_itemclicked.
mostCurrent.yesNoPopup.Show();
return "";
}
public static String  _panr_touch(int _action,float _x,float _y) throws Exception{
// Touch handler for switchAreaPanel, whose event name is "panR".
return "";
}
public static String  _patar_touch(int _action,float _x,float _y) throws Exception{
// Touch handler for every block overlay, all created with the event name "patar".
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// draws the bitmap clipped to a rounded rectangle inside a border of the given width and color
public static B4XViewWrapper.B4XBitmapWrapper  _roundbitmap(B4XViewWrapper.B4XBitmapWrapper _b,float _radius,int _borderwidth,int _color) throws Exception{
// Works on an off-screen panel the size of the bitmap. The whole rounded rect is filled with
// _color, then a rect inset by _borderwidth is clipped with radius reduced by 0.7 × border and the
// bitmap drawn into it, leaving a ring of _color. A 600×400 bitmap with radius 60 and border 4
// gets inner rect 4..596 × 4..396 and radius 57.2.
B4XCanvas _cvs = new B4XCanvas();
B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(processBA, "");
_p.SetLayoutAnimated(0, 0, 0, (int) _b.getWidth(), (int) _b.getHeight());
_cvs.Initialize(_p);
B4XCanvas.B4XPath _path = new B4XCanvas.B4XPath();
_path.InitializeRoundedRect(_cvs.getTargetRect(), _radius);
_cvs.ClipPath(_path);
_cvs.DrawRect(_cvs.getTargetRect(), _color, true, (float) _borderwidth);
_cvs.RemoveClip();
B4XCanvas.B4XRect _rect = new B4XCanvas.B4XRect();
_rect.Initialize(_borderwidth, _borderwidth, _cvs.getTargetRect().getWidth() - _borderwidth, _cvs.getTargetRect().getHeight() - _borderwidth);
_path.InitializeRoundedRect(_rect, (float) (_radius - _borderwidth * 0.7));
_cvs.ClipPath(_path);
_cvs.DrawBitmap(_b.getObject(), _rect);
_cvs.RemoveClip();
_cvs.Invalidate();
// The result is captured before Release frees the canvas.
B4XViewWrapper.B4XBitmapWrapper _new = _cvs.CreateBitmap();
_cvs.Release();
return _new;
}
// styles a two-digit numeric input field
public static String  setupEdit(ACEditTextWrapper _myedittext,String _eddt) throws Exception{
// Gives every number field the same look: bold secondary font, single centered line, 5dip side
// padding and a white rounded background.
_myedittext.setTypeface(TypefaceWrapper.CreateNew(main._secondaryfont.getObject(), Typeface.BOLD));
_myedittext.setWrap(false);
_myedittext.setText(BA.ObjectToCharSequence(_eddt));
_myedittext.setTextSize(15.0F);
_myedittext.setTextColor(-8617162);
_myedittext.setSingleLine(true);
_myedittext.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_myedittext.setPadding(new int[]{Common.DipToCurrent(5), 0, Common.DipToCurrent(5), 0});
ColorDrawable _bcg = new ColorDrawable();
_bcg.Initialize2(-1708047, Common.DipToCurrent(5), Common.DipToCurrent(0), Colors.White);
_myedittext.setBackground(_bcg.getObject());
_myedittext.setInputType(2+8192+4096);
// Digits only through the custom filter and at most two characters through the length filter,
// matching the two-character fields of the SMS command.
mostCurrent.ime.SetCustomFilter(_myedittext.getObject(), 2+8192+4096, "0123456789");
mostCurrent.ime.SetLengthFilter(_myedittext.getObject(), 2);
return "";
}
public static String  _panel_koli(PanelWrapper _mypan,float _xx,float _yy,String _ver) throws Exception{
// The passed wrapper decides the event name, so taps reach _panvaz_click or _pansrel1_click.
if (_mypan.equals(mostCurrent.batteryPanel)) { 
_mypan.Initialize(mostCurrent.activityBA,"PanVaz");}
if (_mypan.equals(mostCurrent.switchPanel)) { 
_mypan.Initialize(mostCurrent.activityBA,"PanSRel1");}
// Each card is 40%x wide and 13%x tall inside the scroll panel.
mostCurrent.scrollView.getPanel().AddView(_mypan.getObject(),(int)(_xx),(int)(_yy),
		Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
func._color_border(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _mypan.getObject()), Colors.White, Common.DipToCurrent(7));
func._setstatecolorsborder(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _mypan.getObject()), Colors.White, 2012147438, (float) Common.DipToCurrent(7), 1, Colors.Gray);
LabelWrapper _lab_ico = new LabelWrapper();
_lab_ico.Initialize(mostCurrent.activityBA,"");
// The icon sits 2%x from the right edge, x = 40 - 8 - 2 = 30%x; y = 2.5%x centers the 8%x icon in
// the 13%x card height.
_mypan.AddView(_lab_ico.getObject(),
		Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.PerXToCurrent(8.0F, mostCurrent.activityBA) - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(2.5F, mostCurrent.activityBA),
		Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
BitmapDrawable _bmp = new BitmapDrawable();
// The icon asset is chosen by which card is passed.
if (_mypan.equals(mostCurrent.batteryPanel)) { 
_bmp.Initialize(Common.LoadBitmap(File.getDirAssets(),"battery.png").getObject());}
else if (_mypan.equals(mostCurrent.switchPanel)) { 
_bmp.Initialize(Common.LoadBitmap(File.getDirAssets(),"switch.png").getObject());}
_lab_ico.setBackground(_bmp.getObject());
_lab_ico.setGravity(Gravity.FILL);
if (_mypan.equals(mostCurrent.switchPanel)) { 
mostCurrent.channelLabel.Initialize(mostCurrent.activityBA,"");
// The text label spans 1%x to 27%x, left of the icon; _ver goes to channelLabel or
// batteryModeLabel by card.
_mypan.AddView(mostCurrent.channelLabel.getObject(),
		Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(1.5F, mostCurrent.activityBA),
		Common.PerXToCurrent(26.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
mostCurrent.channelLabel.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
mostCurrent.channelLabel.setText(BA.ObjectToCharSequence(_ver));
mostCurrent.channelLabel.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
mostCurrent.channelLabel.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, mostCurrent.channelLabel, 14);
 }else if (_mypan.equals(mostCurrent.batteryPanel)) { 
mostCurrent.batteryModeLabel.Initialize(mostCurrent.activityBA,"");
_mypan.AddView(mostCurrent.batteryModeLabel.getObject(),
		Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(1.5F, mostCurrent.activityBA),
		Common.PerXToCurrent(26.0F, mostCurrent.activityBA),
		Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
mostCurrent.batteryModeLabel.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
mostCurrent.batteryModeLabel.setText(BA.ObjectToCharSequence(_ver));
mostCurrent.batteryModeLabel.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
mostCurrent.batteryModeLabel.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, mostCurrent.batteryModeLabel, 14);
 }
return "";
}
public static String  _panel_koli1(PanelWrapper _mypan,ACEditTextWrapper _myedittext,float _xx,float _yy,String _titlee,String _eddt) throws Exception{
// Builds a single-field block: a bordered inner panel holding a title and one edit, then the
// overlay _mypan in the same rectangle. The overlay is added after the inner panel so it lies
// above it.
PanelWrapper _pan_inside = new PanelWrapper();
LabelWrapper _lab_edt = new LabelWrapper();
_pan_inside.Initialize(mostCurrent.activityBA,"");
mostCurrent.scrollView.getPanel().AddView(_pan_inside.getObject(),(int)(_xx),(int)(_yy),
		Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
func._color_border1(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan_inside.getObject()), Colors.White, Common.DipToCurrent(7), 1, Colors.Gray);
_lab_edt.Initialize(mostCurrent.activityBA,"");
// Title in the top 5–35dip, edit at 40–90dip, both 38%x wide with 1%x margins inside the 40%x
// block.
_pan_inside.AddView(_lab_edt.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.DipToCurrent(5),
		Common.PerXToCurrent(38.0F, mostCurrent.activityBA), Common.DipToCurrent(30));
_lab_edt.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_edt.setText(BA.ObjectToCharSequence(_titlee));
_lab_edt.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_edt.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_edt, 14);
_myedittext.Initialize(mostCurrent.activityBA,"");
_pan_inside.AddView(_myedittext.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.DipToCurrent(40),
		Common.PerXToCurrent(38.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
setupEdit(_myedittext, _eddt);
// transparent overlay shown when the block is disabled
_mypan.Initialize(mostCurrent.activityBA,"patar");
mostCurrent.scrollView.getPanel().AddView(_mypan.getObject(),(int)(_xx),(int)(_yy),
		Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
func._color_border(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _mypan.getObject()), -1712394514, Common.DipToCurrent(7));
// Starts hidden; applyMode or the mode branch of _activity_create decides whether it covers the
// block.
_mypan.setVisible(false);
return "";
}
public static String  _panel_koli2(PanelWrapper _mypan,ACEditTextWrapper _mytext1,ACEditTextWrapper _mytext2,float _yy,String _titler,String _titler1,String _titler2,String _edv1,String _edv2) throws Exception{
// Two-field block, 90%x wide at 2%x: title from 2%x to 28%x, then two 29.5%x columns at 29%x and
// 59.5%x, each with a caption above its edit; the overlay is added last at the same rectangle.
PanelWrapper _pan_inside = new PanelWrapper();
LabelWrapper _lab_edt = new LabelWrapper();
LabelWrapper _lab_edt1 = new LabelWrapper();
LabelWrapper _lab_edt2 = new LabelWrapper();
_pan_inside.Initialize(mostCurrent.activityBA,"");
mostCurrent.scrollView.getPanel().AddView(_pan_inside.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), (int)(_yy),
		Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
func._color_border1(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan_inside.getObject()), Colors.White, Common.DipToCurrent(7), 1, Colors.Gray);
_lab_edt.Initialize(mostCurrent.activityBA,"");
_lab_edt1.Initialize(mostCurrent.activityBA,"");
_lab_edt2.Initialize(mostCurrent.activityBA,"");
_pan_inside.AddView(_lab_edt.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
		Common.PerXToCurrent(26.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
_lab_edt.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_edt.setText(BA.ObjectToCharSequence(_titler));
_lab_edt.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
_lab_edt.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_edt, 14);
_pan_inside.AddView(_lab_edt1.getObject(), Common.PerXToCurrent(29.0F, mostCurrent.activityBA), Common.DipToCurrent(5),
		Common.PerXToCurrent(29.5F, mostCurrent.activityBA), Common.DipToCurrent(30));
_lab_edt1.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_edt1.setText(BA.ObjectToCharSequence(_titler1));
_lab_edt1.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_edt1.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_edt1, 14);
_pan_inside.AddView(_lab_edt2.getObject(), Common.PerXToCurrent(59.5F, mostCurrent.activityBA), Common.DipToCurrent(5),
		Common.PerXToCurrent(29.5F, mostCurrent.activityBA), Common.DipToCurrent(30));
_lab_edt2.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_edt2.setText(BA.ObjectToCharSequence(_titler2));
_lab_edt2.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_edt2.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_edt2, 14);
_mytext1.Initialize(mostCurrent.activityBA,"");
_pan_inside.AddView(_mytext1.getObject(), Common.PerXToCurrent(29.0F, mostCurrent.activityBA), Common.DipToCurrent(40),
		Common.PerXToCurrent(29.5F, mostCurrent.activityBA), Common.DipToCurrent(50));
setupEdit(_mytext1, _edv1);
_mytext2.Initialize(mostCurrent.activityBA,"");
_pan_inside.AddView(_mytext2.getObject(), Common.PerXToCurrent(59.5F, mostCurrent.activityBA), Common.DipToCurrent(40),
		Common.PerXToCurrent(29.5F, mostCurrent.activityBA), Common.DipToCurrent(50));
setupEdit(_mytext2, _edv2);
_mypan.Initialize(mostCurrent.activityBA,"patar");
mostCurrent.scrollView.getPanel().AddView(_mypan.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), (int)(_yy),
		Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
func._color_border(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _mypan.getObject()), -1712394514, Common.DipToCurrent(7));
_mypan.setVisible(false);
return "";
}
public static String  _panel_koli3(PanelWrapper _mypan,ACEditTextWrapper _mytext1,ACEditTextWrapper _mytext2,ACEditTextWrapper _mytext3,float _yy,String _titler,String _titler1,String _titler2,String _titler3,String _edv1,String _edv2,String _edv3) throws Exception{
// Three-field version: title from 2%x to 20%x and three 22%x columns at 21, 44 and 67%x, ending at
// 89%x inside the 90%x block; the overlay again goes on top.
PanelWrapper _pan_inside = new PanelWrapper();
LabelWrapper _lab_edt = new LabelWrapper();
LabelWrapper _lab_edt1 = new LabelWrapper();
LabelWrapper _lab_edt2 = new LabelWrapper();
LabelWrapper _lab_edt3 = new LabelWrapper();
_pan_inside.Initialize(mostCurrent.activityBA,"");
mostCurrent.scrollView.getPanel().AddView(_pan_inside.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), (int)(_yy),
		Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
func._color_border1(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan_inside.getObject()), Colors.White, Common.DipToCurrent(7), 1, Colors.Gray);
_lab_edt.Initialize(mostCurrent.activityBA,"");
_lab_edt1.Initialize(mostCurrent.activityBA,"");
_lab_edt2.Initialize(mostCurrent.activityBA,"");
_lab_edt3.Initialize(mostCurrent.activityBA,"");
_pan_inside.AddView(_lab_edt.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
		Common.PerXToCurrent(18.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
_lab_edt.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_edt.setText(BA.ObjectToCharSequence(_titler));
_lab_edt.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_edt.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_edt, 14);
_pan_inside.AddView(_lab_edt1.getObject(), Common.PerXToCurrent(21.0F, mostCurrent.activityBA), Common.DipToCurrent(5),
		Common.PerXToCurrent(22.0F, mostCurrent.activityBA), Common.DipToCurrent(30));
_lab_edt1.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_edt1.setText(BA.ObjectToCharSequence(_titler1));
_lab_edt1.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_edt1.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_edt1, 14);
_pan_inside.AddView(_lab_edt2.getObject(), Common.PerXToCurrent(44.0F, mostCurrent.activityBA), Common.DipToCurrent(5),
		Common.PerXToCurrent(22.0F, mostCurrent.activityBA), Common.DipToCurrent(30));
_lab_edt2.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_edt2.setText(BA.ObjectToCharSequence(_titler2));
_lab_edt2.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_edt2.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_edt2, 14);
_pan_inside.AddView(_lab_edt3.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA), Common.DipToCurrent(5),
		Common.PerXToCurrent(22.0F, mostCurrent.activityBA), Common.DipToCurrent(30));
_lab_edt3.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
_lab_edt3.setText(BA.ObjectToCharSequence(_titler3));
_lab_edt3.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab_edt3.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, _lab_edt3, 14);
_mytext1.Initialize(mostCurrent.activityBA,"");
_pan_inside.AddView(_mytext1.getObject(), Common.PerXToCurrent(21.0F, mostCurrent.activityBA), Common.DipToCurrent(40),
		Common.PerXToCurrent(22.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
setupEdit(_mytext1, _edv1);
_mytext2.Initialize(mostCurrent.activityBA,"");
_pan_inside.AddView(_mytext2.getObject(), Common.PerXToCurrent(44.0F, mostCurrent.activityBA), Common.DipToCurrent(40),
		Common.PerXToCurrent(22.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
setupEdit(_mytext2, _edv2);
_mytext3.Initialize(mostCurrent.activityBA,"");
_pan_inside.AddView(_mytext3.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA), Common.DipToCurrent(40),
		Common.PerXToCurrent(22.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
setupEdit(_mytext3, _edv3);
_mypan.Initialize(mostCurrent.activityBA,"patar");
mostCurrent.scrollView.getPanel().AddView(_mypan.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), (int)(_yy),
		Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
func._color_border(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _mypan.getObject()), -1712394514, Common.DipToCurrent(7));
_mypan.setVisible(false);
return "";
}
public static String  _panel_koli5(float _yy) throws Exception{
// Puts smsNoticeLabel and switchAreaPanel in the same 80%x by 13%x rectangle, centered by 7%x
// margins (7 + 80 + 7 = 94). The panel is added second, so whenever it is visible it covers the
// label and its tap.
mostCurrent.smsNoticeLabel.Initialize(mostCurrent.activityBA,"LabSRel2");
mostCurrent.switchAreaPanel.Initialize(mostCurrent.activityBA,"panR");
mostCurrent.scrollView.getPanel().AddView(mostCurrent.smsNoticeLabel.getObject(), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), (int)(_yy),
		Common.PerXToCurrent(80.0F, mostCurrent.activityBA), Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
mostCurrent.scrollView.getPanel().AddView(mostCurrent.switchAreaPanel.getObject(), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), (int)(_yy),
		Common.PerXToCurrent(80.0F, mostCurrent.activityBA), Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
mostCurrent.smsNoticeLabel.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(), Typeface.BOLD));
mostCurrent.smsNoticeLabel.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
mostCurrent.smsNoticeLabel.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA, mostCurrent.smsNoticeLabel, 14);
func._color_border(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent.switchAreaPanel.getObject()), 2012147438, Common.DipToCurrent(7));
func._color_border(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent.smsNoticeLabel.getObject()), Colors.White, Common.DipToCurrent(7));
func._setstatecolorsborder(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent.smsNoticeLabel.getObject()), Colors.White, 2012147438, (float) Common.DipToCurrent(7), 1, Colors.Gray);
mostCurrent.switchAreaPanel.setVisible(false);
return "";
}
public static String  _pansrel1_click() throws Exception{
// Opens the channel popup; the pick arrives in _popup3_itemclicked.
mostCurrent.channelPopup.Show();
return "";
}
public static String  _panvaz_click() throws Exception{
// Opens the mode popup; the pick arrives in _popup2_itemclicked.
mostCurrent.modePopup.Show();
return "";
}
public static String  _init_popups() throws Exception{
// Channel items use ids 1 to 24, each equal to the number in its title; the chosen id becomes
// channelNumber.
mostCurrent.channelPopup.Initialize(mostCurrent.activityBA,"popup3",mostCurrent.channelLabel.getObject());
mostCurrent.channelPopup.AddMenuItem(1, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 1")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(2, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 2")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(3, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 3")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(4, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 4")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(5, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 5")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(6, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 6")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(7, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 7")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(8, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 8")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(9, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 9")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(10, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 10")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(11, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 11")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(12, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 12")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(13, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 13")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(14, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 14")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(15, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 15")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(16, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 16")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(17, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 17")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(18, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 18")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(19, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 19")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(20, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 20")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(21, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 21")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(22, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 22")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(23, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 23")), (Drawable) Common.Null);
mostCurrent.channelPopup.AddMenuItem(24, BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 24")), (Drawable) Common.Null);
mostCurrent.modePopup.Initialize(mostCurrent.activityBA,"popup2",mostCurrent.batteryModeLabel.getObject());
// Mode item ids are the mode values 1, 2 and 0 used by applyMode and sendSettings.
mostCurrent.modePopup.AddMenuItem(1, BA.ObjectToCharSequence("\u0627\u0635\u0644\u06cc"), (Drawable) Common.Null);
mostCurrent.modePopup.AddMenuItem(2, BA.ObjectToCharSequence("\u0648\u06cc\u0698\u0647"), (Drawable) Common.Null);
mostCurrent.modePopup.AddMenuItem(0, BA.ObjectToCharSequence("\u063a\u06cc\u0631\u0641\u0639\u0627\u0644"), (Drawable) Common.Null);
mostCurrent.yesNoPopup.Initialize(mostCurrent.activityBA,"popup1",mostCurrent.smsNoticeLabel.getObject());
// Item ids 1 and 0 become lastUsed directly.
mostCurrent.yesNoPopup.AddMenuItem(1, BA.ObjectToCharSequence("\u0628\u0644\u06cc"), (Drawable) Common.Null);
mostCurrent.yesNoPopup.AddMenuItem(0, BA.ObjectToCharSequence("\u062e\u06cc\u0631"), (Drawable) Common.Null);
return "";
}
public static String  _popup1_itemclicked(ACMenuItemWrapper _item) throws Exception{
// Appends the chosen title to the notice text and stores the id as lastUsed; it is saved on pause
// and sent at the end of the mode 1 and mode 0 commands.
mostCurrent.smsNoticeLabel.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0647\u0631 \u0628\u0627\u0631 \u0642\u0637\u0639 \u0648 \u0648\u0635\u0644 \u06a9\u0627\u0646\u0627\u0644: "+_item.getTitle()));
lastUsed = _item.getId();
return "";
}
public static String  _popup2_itemclicked(ACMenuItemWrapper _item) throws Exception{
// Sets mode, reshows the fields for it and relabels the mode card; lastUsed stays as it was, and
// the mode 2 command ends in 0 regardless.
mode = _item.getId();
applyMode(_item.getId());
mostCurrent.batteryModeLabel.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a: "+_item.getTitle()));
return "";
}
public static String  _popup3_itemclicked(ACMenuItemWrapper _item) throws Exception{
// Switches the edited channel: every field, the mode and lastUsed are reloaded from that channel's
// row. channelNumber must be set first because every read below and getIntSetting use it.
channelNumber = _item.getId();
mostCurrent.channelLabel.setText(BA.ObjectToCharSequence(func._latintopersiandigits(mostCurrent.activityBA, _item.getTitle())));
mostCurrent.repetitionEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edRepetition",BA.NumberToString(channelNumber))));
mostCurrent.waterDayEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edWaterDay",BA.NumberToString(channelNumber))));
mostCurrent.startHourEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edStartH",BA.NumberToString(channelNumber))));
mostCurrent.startMinuteEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edStartM",BA.NumberToString(channelNumber))));
mostCurrent.endHourEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edEndH",BA.NumberToString(channelNumber))));
mostCurrent.endMinuteEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edEndM",BA.NumberToString(channelNumber))));
mostCurrent.runHourEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edRunH",BA.NumberToString(channelNumber))));
mostCurrent.runMinuteEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edRunM",BA.NumberToString(channelNumber))));
mostCurrent.intervalHourEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edIntervalH",BA.NumberToString(channelNumber))));
mostCurrent.intervalMinuteEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edIntervalM",BA.NumberToString(channelNumber))));
mostCurrent.runCountEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edruns",BA.NumberToString(channelNumber))));
mostCurrent.intervalCountEdit.setText(BA.ObjectToCharSequence(mostCurrent.database._getroomstring("edintervals",BA.NumberToString(channelNumber))));
// Read after the fields so that applyMode in mode 2 reloads the counts from the same row.
mode = mostCurrent.database._getroomint("itemId",BA.NumberToString(channelNumber));
applyMode(mode);
// A mode outside 0 to 2 leaves _modename empty and keeps the previous lastUsed.
String _modename = "";
if (mode==1) { 
lastUsed = getIntSetting("lastu");
_modename = "\u0627\u0635\u0644\u06cc";}
else if(mode==2) { 
lastUsed = 0;
_modename = "\u0648\u06cc\u0698\u0647";}
else if(mode==0) { 
lastUsed = getIntSetting("lastu");
_modename = "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644";}
mostCurrent.batteryModeLabel.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a: "+_modename));
if (lastUsed==1) { 
mostCurrent.smsNoticeLabel.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0647\u0631 \u0628\u0627\u0631 \u0642\u0637\u0639 \u0648 \u0648\u0635\u0644 \u06a9\u0627\u0646\u0627\u0644: \u0628\u0644\u06cc"));
 }else {
mostCurrent.smsNoticeLabel.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0647\u0631 \u0628\u0627\u0631 \u0642\u0637\u0639 \u0648 \u0648\u0635\u0644 \u06a9\u0627\u0646\u0627\u0644: \u062e\u06cc\u0631"));
 }
return "";
}
// reads an integer setting of the current channel, 1 when it is empty
public static int  getIntSetting(String _key) throws Exception{
// Reads the int stored under the key in the row for channelNumber, turns it into text and parses
// it back through func._parsenumber.
String _value = BA.NumberToString(mostCurrent.database._getroomint(_key,BA.NumberToString(channelNumber)));
if (_value.length()>0) {
	return func._parsenumber(mostCurrent.activityBA, _value);
}
return 1;
}
public static String  getStringSetting(String _key) throws Exception{
// Reads the text stored under the key in the row for channelNumber.
String _value = mostCurrent.database._getroomstring(_key,BA.NumberToString(channelNumber));
if (_value.length()>0) {
	return _value;
}
return "";
}
// sends only when a password and a phone number have been set
public static String  checkAndSend() throws Exception{
// Checks "pasuser" first, then "phoneset", showing a different snack message for whichever is
// missing; sendSettings runs only when both are filled.
if (mostCurrent.settingsDb._ismanasafilled("pasuser")) {
	if (mostCurrent.settingsDb._ismanasafilled("phoneset")) {
		sendSettings();
	} else {
		func._shownoticesnack(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()),
				"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
	}
} else {
	func._shownoticesnack(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()),
			"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
}
return "";
}
// builds the settings command for the current channel and sends it by SMS
public static String  sendSettings() throws Exception{
// Every field is read as typed, then trimmed and padded to two characters before the per-mode
// checks.
String _repet = mostCurrent.repetitionEdit.getText();
String _waterd = mostCurrent.waterDayEdit.getText();
String _starth = mostCurrent.startHourEdit.getText();
String _startm = mostCurrent.startMinuteEdit.getText();
String _endh = mostCurrent.endHourEdit.getText();
String _endm = mostCurrent.endMinuteEdit.getText();
String _runh = mostCurrent.runHourEdit.getText();
String _runm = mostCurrent.runMinuteEdit.getText();
String _runcount = mostCurrent.runCountEdit.getText();
String _intervalh = mostCurrent.intervalHourEdit.getText();
String _intervalm = mostCurrent.intervalMinuteEdit.getText();
String _intervalcount = mostCurrent.intervalCountEdit.getText();
String _channel = BA.NumberToString(channelNumber);
String _imode = BA.NumberToString(mode);
String _repet_t = _repet.trim();
String _waterd_t = _waterd.trim();
String _starth_t = _starth.trim();
String _startm_t = _startm.trim();
String _endh_t = _endh.trim();
String _endm_t = _endm.trim();
String _runh_t = _runh.trim();
String _runm_t = _runm.trim();
String _runcount_t = _runcount.trim();
String _intervalh_t = _intervalh.trim();
String _intervalm_t = _intervalm.trim();
String _intervalcount_t = _intervalcount.trim();
// padTwoDigits turns "7" into "07" and leaves "" and "12" unchanged, so an empty field stays empty
// and fails the checks below.
String _channel_p = padTwoDigits(_channel);
String _repet_p = padTwoDigits(_repet_t);
String _waterd_p = padTwoDigits(_waterd_t);
String _starth_p = padTwoDigits(_starth_t);
String _startm_p = padTwoDigits(_startm_t);
String _endh_p = padTwoDigits(_endh_t);
String _endm_p = padTwoDigits(_endm_t);
String _runh_p = padTwoDigits(_runh_t);
String _runm_p = padTwoDigits(_runm_t);
String _runcount_p = padTwoDigits(_runcount_t);
String _intervalh_p = padTwoDigits(_intervalh_t);
String _intervalm_p = padTwoDigits(_intervalm_t);
String _intervalcount_p = padTwoDigits(_intervalcount_t);
// The stored "pasuser" value opens every command.
String _password = mostCurrent.settingsDb._getmanasastring("pasuser");
// Mode 1 needs every field except end hour and minute, which this mode locks; "0000" takes their
// place in the command.
if (mode == 1) {
	if (_repet_p.length() > 0 && _waterd_p.length() > 0 && _starth_p.length() > 0 && _startm_p.length() > 0 && _runh_p.length() > 0
			&& _runm_p.length() > 0 && _runcount_p.length() > 0 && _intervalh_p.length() > 0 && _intervalm_p.length() > 0 && _intervalcount_p.length() > 0) {
		// After the ".19." prefix: channel (2), mode (1), then day, start hour, start minute, run
		// hour, run minute, run count, repetition, interval hour, interval minute, interval count
		// (2 each), four zeros, lastUsed. Channel 3, day 2, start 6:30, run 0:15, repetition 4,
		// interval 1:00, counts 0, lastUsed 1 give 03 1 02 06 30 00 15 00 04 01 00 00 0000 1,
		// without spaces.
		String _message = _password + ".19." + _channel_p + _imode + _waterd_p + _starth_p + _startm_p + _runh_p + _runm_p + _runcount_p + _repet_p + _intervalh_p + _intervalm_p + _intervalcount_p
				+ "0000" + BA.NumberToString(lastUsed);
		mostCurrent.smsSender._sendsms(_message, mostCurrent.settingsDb._getmanasastring("phoneset"));
	} else {
		func._shownoticesnack(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()),
				"\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f");
	}
} else if (mode == 2) {
	// Mode 2 requires all twelve fields, including the counts that only this mode unlocks.
	if (_repet_p.length() > 0 && _waterd_p.length() > 0 && _starth_p.length() > 0 && _startm_p.length() > 0 && _endh_p.length() > 0
			&& _endm_p.length() > 0 && _runh_p.length() > 0 && _runm_p.length() > 0 && _runcount_p.length() > 0 && _intervalh_p.length() > 0
			&& _intervalm_p.length() > 0 && _intervalcount_p.length() > 0) {
		// Same order as mode 1, with the real end hour and minute in place of the four zeros and 0
		// as the last character.
		String _message = _password + ".19." + _channel_p + _imode + _waterd_p + _starth_p + _startm_p + _runh_p + _runm_p + _runcount_p + _repet_p + _intervalh_p + _intervalm_p + _intervalcount_p + _endh_p
				+ _endm_p + BA.NumberToString(0);
		mostCurrent.smsSender._sendsms(_message, mostCurrent.settingsDb._getmanasastring("phoneset"));
	} else {
		func._shownoticesnack(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()),
				"\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f");
	}
} else if (mode == 0) {
	// Mode 0 sends no field values: 24 zeros fill the ten two-digit fields plus the two end-time
	// fields (12 × 2), keeping the same length as the other commands. A mode outside 0 to 2 sends
	// nothing and shows no message.
	String _message = _password + ".19." + _channel_p + _imode + "000000000000000000000000" + BA.NumberToString(lastUsed);
	mostCurrent.smsSender._sendsms(_message, mostCurrent.settingsDb._getmanasastring("phoneset"));
}
return "";
}
public static String  padTwoDigits(String _value) throws Exception{
// Pads only a single character; longer text passes through, and the two-character length filter on
// the edits keeps input at two digits at most. Channels 10 to 24 are already two characters.
return _value.length() == 1 ? "0" + _value : _value;
}
}
