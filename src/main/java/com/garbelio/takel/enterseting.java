/*
 * Builds a scrollable form for the settings of one numbered channel, which it reads through _db.
 * The user edits the settings with popup pick-lists and short digit-only fields, and the form
 * sends them as SMS command strings. onCreate sets up the process-wide processBA once and installs
 * the layout. WaitForLayout then polls until the layout has a size, and afterFirstLayout creates
 * activityBA, runs the globals and raises activity_create and activity_resume. The lower-case
 * event names raised through processBA correspond to the static underscore methods further down.
 * Those methods share static state: mostCurrent holds the views, and static strings hold the
 * selected codes and texts, which _loadsettings fills for _channelnumber, the popup handlers
 * change and the send handlers read.
 */
package com.garbelio.takel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for the form. The lifecycle overrides forward each step to processBA as a hook or a
 * named event, and the static methods further down build and drive the screen.
 */
public class enterseting extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static methods use. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. The static handlers dereference it without a null check,
	 * so they only work while an instance is current.
	 */
	public static enterseting mostCurrent;
	/**
	 * Set by WaitForLayout after the first layout pass that has a non-zero width. Each onCreate
	 * resets it to false so that a recreated instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in the process has been raised. It is passed to that
	 * event as the first-time flag and then cleared, so later recreations pass false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context. The first onCreate creates it and later instances reuse it, so it
	 * outlives any single activity instance.
	 */
	public static BA processBA;
    /**
     * Per-instance context created in afterFirstLayout. It stays null during the first layout
     * wait, and onResume relies on that to tell a fresh create from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly held instance that paused without finishing. The next onCreate finishes it if it is
     * still alive and is a different object, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists. Null means it has not been
     * checked yet; the first key-down fills it.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching as onKeySubExist, for activity_keyup; it is filled on the first key-up.
     */
    private Boolean onKeyUpSubExist = null;
    /**
     * Scroll view height taken once in _activity_create. The keyboard handler always resizes from
     * this baseline, not from the current height, so repeated keyboard events do not shrink the
     * view step by step.
     */
    public static int _scrollheight;
    /**
     * Channel whose settings are shown. It is read from the channel2 preference in
     * _activity_create, changed by popup3 and written back in _activity_pause. _getsavedvalue uses
     * it as the key for every lookup, and the SMS command and the _db saves include it.
     */
    public static int _channelnumber;
	
	/**
	 * Codes picked in the three pick-lists, kept as strings so they can be concatenated into the
	 * command. An empty string means no choice, and _lab_taeed_click refuses to send while any of
	 * them is empty.
	 */
	public static String _selectedcode0 = "", _selectedcode1 = "", _selectedcode2 = "";
    /**
     * Texts shown in the form for the current channel. _loadsettings fills them, and popup3 clears
     * them all before it reloads.
     */
    public static String _stopprogramtext = "", _actiontext = "", _latecutvalue = "", _reconnectvalue = "", _s1statetext = "", _simtext = "", _simtext2 = "";

               
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA, registers this class's
		// handlers and sets the device scale. Later instances reuse processBA and instead finish a
		// previous instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.takel", "com.garbelio.takel.enterseting");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (enterseting).");
				p.finish();
			}
		}
        // Marked paused here; afterFirstLayout clears the flag only after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the no-title feature is always requested. Android
		// requires requestFeature before setContentView, which comes below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the shared activity context until afterFirstLayout publishes this instance's own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The same WaitForLayout object goes to the starter helper. It is posted here with a 5 ms
        // delay only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout reports a non-zero width, then pins the layout
	 * params to the measured size and builds the screen. The afterFirstLayout flag makes any
	 * further run return at once, and a null mostCurrent stops the polling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the check is retried 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps the
			// size it had when the views were built.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout pass. It builds activityBA and _activity, runs
	 * the process globals and then the activity globals, and raises activity_create and then
	 * activity_resume. It returns early if another instance became current while the layout was
	 * pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.takel", "com.garbelio.takel.enterseting");
        // Held weakly so that the process-wide context does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only: SHELL is raised on the first create, and CREATE passes the contexts
        // and density before _activity is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.takel.enterseting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity globals, and both run before activity_create.
        // This order matters because _activity_create initializes wrappers that _globals has just
        // constructed.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (enterseting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create. If another instance became current while it ran,
		// this one does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (enterseting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 and later, so the menu
        // is rebuilt after the create handlers have run. Failures are printed and otherwise
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects menu items for onCreateOptionsMenu; the list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Enables the ActionBar home button through reflection, and only when an
        // activity_actionbarhomeclick handler exists. Errors are printed so that menu creation
        // continues.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        } 
        // A hook that returns true takes over menu creation, and the items collected here are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;       
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction is called by reflection, only on API 11 and later, and only for
			// items flagged addToBar.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises the lower-cased event name plus _click, with the item title passed
			// as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the ActionBar home button is handled here. Other items are answered by the click
    // listeners attached in onCreateOptionsMenu, so they fall through to the base class.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, but the result is always true, so the menu is still shown.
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
       // Raised only when an activity_windowfocuschanged handler exists; otherwise the focus
       // change is not forwarded.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Click listener for one menu item. It carries the full event name prefix, which is built once
	 * when the menu is created.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return enterseting.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and the handler runs later from a
            // posted message, whose result decides whether to finish. Other keys call the handler
            // synchronously.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // When the handler does not consume the key, normal key handling continues below.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. It is used both synchronously and as a posted
	 * Runnable, with the key code kept in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler took the key. A false result for Back
			// finishes the activity. Example: _activity_keypress always returns true, so finish()
			// is never reached from here; Back closes the screen through _lab_profile_click
			// instead.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same pattern as onKeyDown: the activity_keyup lookup is cached, and a null or true
		// result consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause that comes before the
        // screen was built raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (enterseting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (enterseting) Pause event (activity is not paused). **");
        // Passes isFinishing as the user-closed flag. _activity_pause uses this event to save the
        // current channel.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the context is marked paused and mostCurrent is cleared. Static
        // handlers that run after this point would find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after onResume returns and
        	// only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs it raises activity_resume only if that instance is
     * still mostCurrent, so a message left over from a replaced instance does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (enterseting) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwarded to processBA first; the hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by recreating the views and clearing
		// the static state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are parallel arrays, and index i of one matches index i of
        // the other.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A granted result is reported as true. Anything else is reported as false. One event is
            // raised per permission.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Looks up the class named package + .main and invokes its initializeProcessGlobals by
     * reflection. Any failure is rethrown unchecked, so creation stops rather than continuing with
     * globals that were never set.
     */
    public static void initializeProcessGlobals() {
		 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Views and helpers of the current instance. _globals creates each wrapper, and _activity_create
 * or the _panel_koli helpers initialize and place them.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Card that holds the header row and the scroll view. It is inset 3% of the width from the left
 * and is 94% wide.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pan_payin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_profile = null;
/**
 * Holds every form row. Its inner panel's height is set to the stacked content height at the end
 * of _activity_create.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Provides the digit and length filters on the edit fields and hides the keyboard before a phone
 * number is sent.
 */
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Reports keyboard height changes under the AlimoHeight prefix to
 * _alimoheight_keyboardheightchange.
 */
public com.example.alimo_libkeyboardheightchange.Alimo_Keyboard _keyboard = null;
/**
 * Pick-list label that opens popup1 and shows _actiontext. Its choice is kept in _selectedcode1.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labamals1 = null;
/**
 * Two-digit field for the reconnect delay, raising EDyVaslS1 events. Its text is read as
 * _reconnectdelay when the command is sent.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _edvasls1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labvazenters1 = null;
/**
 * Two-digit field for the cut delay, raising EDyGhatS1 events. Its text is read as _cutdelay when
 * the command is sent.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _edghats1 = null;
/**
 * Label that opens popup0 and shows the stop prefix followed by the chosen text. Its choice is
 * kept in _selectedcode0.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labsrel1 = null;
/**
 * Channel caption inside _pansrel1. popup3 rewrites it when the channel changes.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labswitch = null;
/**
 * Eleven-digit number fields. _edphone1 feeds _sendtaeed1request and _edphone2 feeds
 * _sendtaeed2request.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _edphone1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _edphone2 = null;
/**
 * Popups raise events under popup0, popup1, popup5 and popup3. Each is anchored to the label that
 * shows its choice.
 */
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupskol = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popups1 = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupvazenter = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupchannel = null;
public com.garbelio.takel.sendsms _sms = null;
public com.garbelio.takel.dbclass1 _db = null;
/**
 * Channel switch box, raising PanSRel1 events; a tap opens popup3.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pansrel1 = null;
/**
 * Caption labels above the four editable rows. Each shows the prefix text plus S and the channel
 * number, and popup3 rewrites all four.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labchannel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labchannel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labchannel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labchannel4 = null;
public com.garbelio.takel.main _main = null;
public com.garbelio.takel.menu _menu = null;
public com.garbelio.takel.setting _setting = null;
public com.garbelio.takel.datasetting _datasetting = null;
public com.garbelio.takel.roomseting _roomseting = null;
public com.garbelio.takel.func _func = null;
public com.garbelio.takel.appsetting _appsetting = null;
public com.garbelio.takel.manageset _manageset = null;
public com.garbelio.takel.sharg _sharg = null;
public com.garbelio.takel.starter _starter = null;
public com.garbelio.takel.timesetting _timesetting = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab_topbar = null;
anywheresoftware.b4a.objects.B4XViewWrapper _back = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_title = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _pan_back = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdbtn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdlabprofile1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_title = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
int _actiontop = 0;
int _reconnecttop = 0;
int _normalstatetop = 0;
int _cuttop = 0;
int _nexttop = 0;
anywheresoftware.b4a.objects.PanelWrapper _lab_taeed = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_taeed_child = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.PanelWrapper _lab_taeed1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_taeed_child1 = null;
anywheresoftware.b4a.objects.PanelWrapper _lab_taeed2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_taeed_child2 = null;
// _db is set up before the rows are built because _loadsettings, called further down, reads
// through it.
mostCurrent._db._initialize(processBA);
mostCurrent._ime.Initialize("ime");
mostCurrent._keyboard.Initialize(mostCurrent.activityBA,mostCurrent._activity.getObject());
// Keyboard height events are delivered under this prefix to _alimoheight_keyboardheightchange.
mostCurrent._keyboard.StartListenerKeyboardHeightChange("AlimoHeight");
// top background image with rounded corners
_lab_topbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_topbar.Initialize(mostCurrent.activityBA,"");
// The header label starts 2% of the height above the top edge and is 37% tall, so its bottom edge
// is at 35%, the same bottom edge as the title panel added next.
mostCurrent._activity.AddView((android.view.View)(_lab_topbar.getObject()),(int) (0),(int) (-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (37),mostCurrent.activityBA));
_lab_topbar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_back = new anywheresoftware.b4a.objects.B4XViewWrapper();
_back = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lab_topbar.getObject()));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The bitmap is loaded at the size given to AddView, so it fills the label without being stretched
// again.
_bmp = mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.jpg",_lab_topbar.getWidth(),_lab_topbar.getHeight(),anywheresoftware.b4a.keywords.Common.False);
// The corner radius is 6% of the width and the stroke width is 0. With no stroke,
// _roundbitmapcorners leaves no visible ring and only rounds the image.
_bmp = _roundbitmapcorners(_bmp,(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),((int)0xffebe7ab));
_back.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_pan_title = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pan_title.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
_pan_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pan_back.Initialize(((int)0xaa6a5ef0),(int) (0));
_pan_title.setBackground((android.graphics.drawable.Drawable)(_pan_back.getObject()));
// The first four radius values are 0 and the last four are 6% of the width, so only some of the
// panel's corners are rounded.
mostCurrent._func._setcornerradii(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan_title.getObject()))),(float) (0),(float) (0),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pan_payin.Initialize(mostCurrent.activityBA,"pan_payin");
// Height is 100% minus 1.5% minus 2% of the height, which is 96.5%. Example: an 800 px tall
// activity gives 800 - 12 - 16 = 772 px, leaving a 2% gap below the card.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pan_payin.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_cdbtn = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdbtn.Initialize(((int)0xfff9f9f9),(int) (0));
mostCurrent._pan_payin.setBackground((android.graphics.drawable.Drawable)(_cdbtn.getObject()));
// All eight radius values are 6% of the width, so every corner of the card is rounded.
mostCurrent._func._setcornerradii(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pan_payin.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._pan_payin.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The lab_profile event reaches _lab_profile_click, which closes the screen. The Back key is
// routed to the same handler.
mostCurrent._lab_profile.Initialize(mostCurrent.activityBA,"lab_profile");
mostCurrent._pan_payin.AddView((android.view.View)(mostCurrent._lab_profile.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lab_profile.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// Shows a single Material Icons glyph, picked by its code point.
mostCurrent._lab_profile.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
mostCurrent._lab_profile.setTextColor(((int)0xff7c8336));
mostCurrent._lab_profile.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._lab_profile,(int) (32));
_cdlabprofile1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdlabprofile1.Initialize2(((int)0xffe5eff1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),((int)0xff3f51b5));
mostCurrent._lab_profile.setBackground((android.graphics.drawable.Drawable)(_cdlabprofile1.getObject()));
// Gives the icon label separate normal and pressed colours with the same 10 dip radius as its
// background.
mostCurrent._func._setstatecolors(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lab_profile.getObject()))),((int)0xffe5eff1),((int)0xddf4f4f4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lab_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_title.Initialize(mostCurrent.activityBA,"");
// Left edge is 65 dip plus 1% of the width, and the width is 94% minus twice that, so the title is
// centred in the card. Example: 1000 px wide at density 2 gives left 140 and width 940 - 280 =
// 660, leaving 140 px on each side.
mostCurrent._pan_payin.AddView((android.view.View)(_lab_title.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA))*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lab_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab_title.setText(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u0631\u0648\u062f\u06cc\u200c\u200c\u0647\u0627"));
_lab_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab_title.setTextSize((float) (15));
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)));
// The top is lab_profile's top plus its height plus 5 dip, which is 20 + 45 + 5 = 70 dip, the same
// top the keyboard handler restores. The height runs to 96.5% of the screen height, the card
// height, less 10 dip.
mostCurrent._pan_payin.AddView((android.view.View)(mostCurrent._scrollview.getObject()),(int) (0),(int) (mostCurrent._lab_profile.getTop()+mostCurrent._lab_profile.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (96.5),mostCurrent.activityBA)-(mostCurrent._lab_profile.getTop()+mostCurrent._lab_profile.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = mostCurrent._scrollview.getObject();
// Reflection hides the vertical scrollbar and sets overscroll mode 2, View.OVER_SCROLL_NEVER.
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_ref.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
// Taken from the height given to AddView and kept as the baseline for keyboard resizing.
_scrollheight = mostCurrent._scrollview.getHeight();
// A stored -1 means no saved channel and falls back to channel 1. Any other value is parsed as a
// number, so "3" and "3.0" both become 3 after the int cast.
if (mostCurrent._func._getpreference(mostCurrent.activityBA,"channel2").equals(BA.NumberToString(-1))) { 
_channelnumber = (int) (1);
 }else {
_channelnumber = (int) (Double.parseDouble(mostCurrent._func._getpreference(mostCurrent.activityBA,"channel2")));
 };
// Must run before the rows are built, because the rows are created with the texts it loads.
_loadsettings();
// The two top boxes are each 40% wide, placed at 4.67% and 49.33%. Inside the 94%-wide card this
// leaves gaps of about 4.67% on the left, between the boxes and on the right.
_panel_koli(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.67),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),"\u062a\u0648\u0642\u0641 \u0628\u0631\u0646\u0627\u0645\u0647: "+_stopprogramtext);
_panel_koli2(mostCurrent._pansrel1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c "+BA.NumberToString(_channelnumber)));
// The first row starts below the 13%-of-width top boxes, with a 1% height margin above and below
// them.
_actiontop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_panel_koli1(mostCurrent._labamals1,mostCurrent._labchannel1,_actiontop,"\u0646\u0648\u0639 \u0639\u0645\u0644\u06a9\u0631\u062f",_actiontext);
// Each 95 dip row moves the next top down by its height plus 1% of the screen height. Example:
// density 2 and an 800 px screen give 190 + 8 = 198 px per row.
_reconnecttop = (int) (_actiontop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
_panel_koli3(mostCurrent._edvasls1,mostCurrent._labchannel2,_reconnecttop,"\u062a\u0627\u062e\u064a\u0631 \u062f\u0631 \u0648\u0635\u0644 \u0645\u062c\u062f\u062f",_reconnectvalue);
_normalstatetop = (int) (_reconnecttop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
_panel_koli1(mostCurrent._labvazenters1,mostCurrent._labchannel3,_normalstatetop,"\u0648\u0636\u0639\u064a\u062a \u0648\u0631\u0648\u062f\u06cc \u062f\u0631\u062d\u0627\u0644\u062a \u0646\u0631\u0645\u0627\u0644",_s1statetext);
_cuttop = (int) (_normalstatetop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
_panel_koli3(mostCurrent._edghats1,mostCurrent._labchannel4,_cuttop,"\u062a\u0627\u062e\u064a\u0631 \u062f\u0631 \u0642\u0637\u0639",_latecutvalue);
_nexttop = (int) (_cuttop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
_lab_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_taeed_child = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_taeed.Initialize(mostCurrent.activityBA,"lab_taeed");
// Left 22% plus half of the 50% width puts the button centre at 47%, the middle of the 94%-wide
// scroll panel.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_lab_taeed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),new int[]{(int) (0xffffd740),(int) (0xffffc400),(int) (0xffffab00)});
// The 1000 dip radius is far more than half of the 45 dip height, so the button ends are drawn
// fully round.
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_lab_taeed.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
// The child label uses the same event name as its panel, so a tap on either one raises
// _lab_taeed_click.
_lab_taeed_child.Initialize(mostCurrent.activityBA,"lab_taeed");
_lab_taeed.AddView((android.view.View)(_lab_taeed_child.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lab_taeed_child.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab_taeed_child.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644"));
_lab_taeed_child.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_taeed_child.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,_lab_taeed_child,(int) (15));
mostCurrent._func._setripple_app(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_taeed_child.getObject()))));
// Moves below the 45 dip button, with 3% of the height plus 5 dip to spare.
_nexttop = (int) (_nexttop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Phone rows are 70 dip tall, so the next top advances by 1% of the height plus 70 dip.
_panel_koli4(mostCurrent._edphone1,_nexttop,"\u0634\u0645\u0627\u0631\u0647 \u0633\u064a\u0645\u06a9\u0627\u0631\u062a \u0645\u062f\u064a\u0631\u064a\u062a \u06af\u0632\u0627\u0631\u0634\u0647\u0627",_simtext);
_nexttop = (int) (_nexttop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_lab_taeed1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_taeed_child1 = new anywheresoftware.b4a.objects.LabelWrapper();
// Built like the first button, but it raises lab_taeed1 events and leads to _lab_taeed1_click.
_lab_taeed1.Initialize(mostCurrent.activityBA,"lab_taeed1");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_lab_taeed1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),new int[]{(int) (0xffffd740),(int) (0xffffc400),(int) (0xffffab00)});
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_lab_taeed1.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_lab_taeed_child1.Initialize(mostCurrent.activityBA,"lab_taeed1");
_lab_taeed1.AddView((android.view.View)(_lab_taeed_child1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lab_taeed_child1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab_taeed_child1.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u0645\u0627\u0631\u0647"));
_lab_taeed_child1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_taeed_child1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,_lab_taeed_child1,(int) (15));
mostCurrent._func._setripple_app(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_taeed_child1.getObject()))));
_nexttop = (int) (_nexttop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_panel_koli4(mostCurrent._edphone2,_nexttop,"\u062d\u0630\u0641 \u0634\u0645\u0627\u0631\u0647 \u0633\u064a\u0645\u06a9\u0627\u0631\u062a \u0645\u062f\u064a\u0631\u064a\u062a \u06af\u0632\u0627\u0631\u0634\u0647\u0627",_simtext2);
_nexttop = (int) (_nexttop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_lab_taeed2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_taeed_child2 = new anywheresoftware.b4a.objects.LabelWrapper();
// Third button, raising lab_taeed2 events, which lead to _lab_taeed2_click.
_lab_taeed2.Initialize(mostCurrent.activityBA,"lab_taeed2");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_lab_taeed2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),new int[]{(int) (0xffffd740),(int) (0xffffc400),(int) (0xffffab00)});
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_lab_taeed2.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_lab_taeed_child2.Initialize(mostCurrent.activityBA,"lab_taeed2");
_lab_taeed2.AddView((android.view.View)(_lab_taeed_child2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lab_taeed_child2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab_taeed_child2.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0634\u0645\u0627\u0631\u0647"));
_lab_taeed_child2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_taeed_child2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,_lab_taeed_child2,(int) (15));
mostCurrent._func._setripple_app(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_taeed_child2.getObject()))));
_nexttop = (int) (_nexttop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Sets the scroll content height to the running top, which includes the last button plus 1% of the
// height and 5 dip of space.
mostCurrent._scrollview.getPanel().setHeight(_nexttop);
// The popups are bound only now because their anchor labels are initialized inside the _panel_koli
// helpers called above.
mostCurrent._popupskol.Initialize(mostCurrent.activityBA,"popup0",(android.view.View)(mostCurrent._labsrel1.getObject()));
mostCurrent._popups1.Initialize(mostCurrent.activityBA,"popup1",(android.view.View)(mostCurrent._labamals1.getObject()));
mostCurrent._popupvazenter.Initialize(mostCurrent.activityBA,"popup5",(android.view.View)(mostCurrent._labvazenters1.getObject()));
// Item ids 0 and 1 are the codes for _selectedcode0, the same values _loadsettings maps from
// saveR01.
mostCurrent._popupskol.AddMenuItem((int) (0),BA.ObjectToCharSequence("\u0628\u0644\u06cc"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupskol.AddMenuItem((int) (1),BA.ObjectToCharSequence("\u062e\u06cc\u0631"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// Ids 1 to 6 are the codes for _selectedcode1 and match the saveS11 values _loadsettings
// recognizes.
mostCurrent._popups1.AddMenuItem((int) (1),BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634 \u0628\u062f\u0648\u0646 \u0642\u0637\u0639 \u06a9\u0631\u062f\u0646"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popups1.AddMenuItem((int) (2),BA.ObjectToCharSequence("\u0642\u0637\u0639 \u06a9\u0631\u062f\u0646 \u062a\u0645\u0627\u0645 \u06a9\u0627\u0646\u0627\u0644\u0647\u0627 \u0648\u06af\u0632\u0627\u0631\u0634 \u0622\u0646"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popups1.AddMenuItem((int) (3),BA.ObjectToCharSequence("\u0642\u0637\u0639 \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0646\u0627\u0644 \u0648 \u06af\u0632\u0627\u0631\u0634 \u0622\u0646"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popups1.AddMenuItem((int) (4),BA.ObjectToCharSequence("\u0642\u0637\u0639 \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0646\u0627\u0644 \u0628\u062f\u0648\u0646 \u06af\u0632\u0627\u0631\u0634"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popups1.AddMenuItem((int) (5),BA.ObjectToCharSequence("\u0628\u062f\u0648\u0646 \u0639\u0645\u0644\u06a9\u0631\u062f"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popups1.AddMenuItem((int) (6),BA.ObjectToCharSequence("\u0648\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0646\u0627\u0644 \u062e\u0631\u0648\u062c\u06cc"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// Ids 0 and 1 are the codes for _selectedcode2 and match the saveS1N values.
mostCurrent._popupvazenter.AddMenuItem((int) (0),BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u0633\u062a\u0647"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupvazenter.AddMenuItem((int) (1),BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u0627\u0632"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.Initialize(mostCurrent.activityBA,"popup3",(android.view.View)(mostCurrent._labswitch.getObject()));
// There are 24 channel items, and each item id is used directly as the new _channelnumber by
// popup3.
mostCurrent._popupchannel.AddMenuItem((int) (1),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 1")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (2),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 2")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (3),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 3")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (4),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 4")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (5),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 5")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (6),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 6")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (7),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 7")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (8),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 8")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (9),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 9")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (10),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 10")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (11),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 11")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (12),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 12")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (13),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 13")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (14),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 14")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (15),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 15")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (16),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 16")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (17),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 17")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (18),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 18")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (19),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 19")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (20),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 20")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (21),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 21")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (22),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 22")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (23),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 23")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popupchannel.AddMenuItem((int) (24),BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c 24")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// The SMS helper is initialized last; the send handlers use it only after a tap.
mostCurrent._sms._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Back runs _lab_profile_click. Every key, Back included, is reported as handled, so onKeyDown
 * never falls through to default processing or to HandleKeyDelayed's finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_lab_profile_click();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Saves the current channel under channel2 so that the next _activity_create reopens the same
 * channel.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._func._setpreference(mostCurrent.activityBA,"channel2",BA.NumberToString(_channelnumber));
return "";
}
/**
 * When the reported height grows, the scroll view goes back to its 70 dip top and baseline height.
 * Otherwise it moves up to 5 dip and its height becomes the baseline minus the keyboard height
 * plus 50 dip. Example: baseline 1200 px, keyboard 600 px and density 2 give 1200 - 600 + 100 =
 * 700 px.
 */
public static String  _alimoheight_keyboardheightchange(int _oldheight,int _newheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._scrollview.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._scrollview.setHeight(_scrollheight);
 }else {
mostCurrent._scrollview.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._scrollview.setHeight((int) (_scrollheight-mostCurrent._keyboard.getGetKeyboardHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
return "";
}
/**
 * Converts the saved values of the current channel into codes and display texts. A stored value
 * that matches no branch changes nothing, so those fields keep whatever was there before, which is
 * empty after _globals or after popup3's reset.
 */
public static String  _loadsettings() throws Exception{
if (_getsavedvalue("saveR01").equals(BA.NumberToString(0))) { 
_selectedcode0 = BA.NumberToString(0);
_stopprogramtext = "\u0628\u0644\u06cc";
 }else if(_getsavedvalue("saveR01").equals(BA.NumberToString(1))) { 
_selectedcode0 = BA.NumberToString(1);
_stopprogramtext = "\u062e\u06cc\u0631";
 };
// Case index i corresponds to the stored text i + 1, and the code set in each case equals that
// text. Example: saveS11 = "3" selects case 2, so _selectedcode1 = "3".
switch (BA.switchObjectToInt(_getsavedvalue("saveS11"),"1","2","3","4","5","6")) {
case 0: {
_actiontext = "\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634 \u0628\u062f\u0648\u0646 \u0642\u0637\u0639 \u06a9\u0631\u062f\u0646";
_selectedcode1 = BA.NumberToString(1);
 break; }
case 1: {
_actiontext = "\u0642\u0637\u0639 \u06a9\u0631\u062f\u0646 \u062a\u0645\u0627\u0645 \u06a9\u0627\u0646\u0627\u0644\u0647\u0627 \u0648\u06af\u0632\u0627\u0631\u0634 \u0622\u0646";
_selectedcode1 = BA.NumberToString(2);
 break; }
case 2: {
_actiontext = "\u0642\u0637\u0639 \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0646\u0627\u0644 \u0648 \u06af\u0632\u0627\u0631\u0634 \u0622\u0646";
_selectedcode1 = BA.NumberToString(3);
 break; }
case 3: {
_actiontext = "\u0642\u0637\u0639 \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0646\u0627\u0644 \u0628\u062f\u0648\u0646 \u06af\u0632\u0627\u0631\u0634";
_selectedcode1 = BA.NumberToString(4);
 break; }
case 4: {
_actiontext = "\u0628\u062f\u0648\u0646 \u0639\u0645\u0644\u06a9\u0631\u062f";
_selectedcode1 = BA.NumberToString(5);
 break; }
case 5: {
_actiontext = "\u0648\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0646\u0627\u0644 \u062e\u0631\u0648\u062c\u06cc";
_selectedcode1 = BA.NumberToString(6);
 break; }
}
;
// Delay values are taken as stored, without checking; the send handler applies the 60 limit.
_reconnectvalue = _getsavedvalue("saveSnm1");
switch (BA.switchObjectToInt(_getsavedvalue("saveS1N"),"0","1")) {
case 0: {
_selectedcode2 = BA.NumberToString(0);
_s1statetext = "\u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u0633\u062a\u0647";
 break; }
case 1: {
_selectedcode2 = BA.NumberToString(1);
_s1statetext = "\u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u0627\u0632";
 break; }
}
;
_latecutvalue = _getsavedvalue("savemmk1");
_simtext = _getsavedvalue("ESimText");
_simtext2 = _getsavedvalue("ESimText2");
return "";
}
/**
 * Draws on a temporary panel the size of the bitmap. It first fills the whole rounded shape with
 * the stroke colour, then draws the bitmap clipped to a rounded rect inset by the stroke width,
 * leaving a ring of stroke colour around it. Example: radius 60 and stroke 10 give a rect inset 10
 * px and an inner radius of 60 - 7 = 53.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _roundbitmapcorners(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,float _roundrectradius,int _strokewidth,int _strokecolor) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _su = null;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xview = mostCurrent._xui.CreatePanel(processBA,"");
// The canvas target takes the bitmap's size from this panel, so the output has the same dimensions
// as the input.
_xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
_cvs.Initialize(_xview);
// stroke-coloured rounded background
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_path.InitializeRoundedRect(_cvs.getTargetRect(),_roundrectradius);
_cvs.ClipPath(_path);
// A filled rect clipped to the rounded path colours the whole rounded area, including the part the
// bitmap covers next.
_cvs.DrawRect(_cvs.getTargetRect(),_strokecolor,anywheresoftware.b4a.keywords.Common.True,(float) (_strokewidth));
_cvs.RemoveClip();
// bitmap clipped inside the stroke
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_r.Initialize((float) (_strokewidth),(float) (_strokewidth),_cvs.getTargetRect().getWidth()-_strokewidth,_cvs.getTargetRect().getHeight()-_strokewidth);
// The same path object is reused for the inner clip after the first clip has been removed.
_path.InitializeRoundedRect(_r,(float) (_roundrectradius-_strokewidth*0.7));
_cvs.ClipPath(_path);
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),_r);
_cvs.RemoveClip();
_cvs.Invalidate();
_su = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The result bitmap must be created before Release, which frees the canvas.
_su = _cvs.CreateBitmap();
_cvs.Release();
if (true) return _su;
return null;
}
/**
 * Raised as EDyGhatS1 from the cut-delay field. The text is passed through _persiantolatindigits
 * and then parsed; above 60 it turns red, otherwise it returns to the normal colour. Empty text
 * leaves the colour as it is. Example: 75 is red and 45 is normal.
 */
public static String  _edyghats1_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("") == false) { 
if (((double)(Double.parseDouble(mostCurrent._func._persiantolatindigits(mostCurrent.activityBA,_new)))>60)) { 
mostCurrent._edghats1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edghats1.setTextColor(((int)0xff7c8336));
 };
 };
return "";
}
/**
 * Same rule for the reconnect-delay field, raised as EDyVaslS1: values above 60 turn the text red.
 */
public static String  _edyvasls1_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("") == false) { 
if ((Double.parseDouble(mostCurrent._func._persiantolatindigits(mostCurrent.activityBA,_new))>60)) { 
mostCurrent._edvasls1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edvasls1.setTextColor(((int)0xff7c8336));
 };
 };
return "";
}
/**
 * Creates a fresh wrapper for each view and helper and clears the static codes and texts.
 * _channelnumber is set to 0 here and replaced from the preference in _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._pan_payin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._lab_profile = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._keyboard = new com.example.alimo_libkeyboardheightchange.Alimo_Keyboard();
_scrollheight = 0;
mostCurrent._labamals1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edvasls1 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._labvazenters1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edghats1 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._labsrel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labswitch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edphone1 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._edphone2 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._popupskol = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._popups1 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._popupvazenter = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._popupchannel = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._sms = new com.garbelio.takel.sendsms();
_selectedcode0 = "";
_selectedcode1 = "";
_selectedcode2 = "";
mostCurrent._db = new com.garbelio.takel.dbclass1();
mostCurrent._pansrel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_channelnumber = (int) (0);
_stopprogramtext = "";
_actiontext = "";
_reconnectvalue = "";
_s1statetext = "";
_latecutvalue = "";
_simtext = "";
_simtext2 = "";
mostCurrent._labchannel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labchannel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labchannel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labchannel4 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closes the screen. It is reached from the header icon and from the Back key through
 * _activity_keypress.
 */
public static String  _lab_profile_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._func._emptyhandler(mostCurrent.activityBA,"fadein","fadeout");
return "";
}
/**
 * Checks the form, then builds and sends the settings command for the current channel. Each failed
 * check shows its own notice and nothing is saved or sent.
 */
public static String  _lab_taeed_click() throws Exception{
String _reconnectdelay = "";
String _cutdelay = "";
String _pass = "";
String _channel = "";
String _send = "";
// All three codes must be chosen and both delay fields must have text. Any empty one leads to the
// fill-in notice at the end.
if (_selectedcode0.length()>0 && _selectedcode1.length()>0 && _selectedcode2.length()>0 && mostCurrent._edvasls1.getText().length()!=0 && mostCurrent._edghats1.getText().length()>0) { 
_reconnectdelay = mostCurrent._edvasls1.getText();
_cutdelay = mostCurrent._edghats1.getText();
// Both delays are checked. The digit filter on the fields keeps parseDouble from seeing anything
// other than ASCII digits.
if ((Double.parseDouble(_reconnectdelay)>60) || (Double.parseDouble(_cutdelay)>60)) { 
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0632\u0645\u0627\u0646 \u0628\u06cc\u0634 \u0627\u0632 60 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f");
 }else {
// values are sent as two digits
if ((_reconnectdelay.length()==1)) { 
_reconnectdelay = "0"+_reconnectdelay;
 };
if ((_cutdelay.length()==1)) { 
_cutdelay = "0"+_cutdelay;
 };
// The password is checked first, then the target phone. Each missing entry has its own notice.
if ((mostCurrent._db._ismanasafilled("pasuser"))) { 
if ((mostCurrent._db._ismanasafilled("phoneset"))) { 
_pass = mostCurrent._db._getmanasastring("pasuser");
// NumberFormat pads the channel to at least two digits, so 3 becomes 03 and 24 stays 24.
_channel = anywheresoftware.b4a.keywords.Common.NumberFormat(_channelnumber,(int) (2),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("312189724",_channel,0);
// SMS command: password.23.channel followed by the selected codes and delays
_send = _pass+".23."+_channel+_selectedcode0+_selectedcode1+_selectedcode2+_reconnectdelay+_cutdelay;
// The values are saved under the channel before the SMS is handed to _sms.
mostCurrent._db._saveenter(_selectedcode0,_selectedcode1,"1",_selectedcode2,"1",_cutdelay,"1",_reconnectdelay,"1",BA.NumberToString(_channelnumber));
mostCurrent._sms._sendsms(_send,mostCurrent._db._getmanasastring("phoneset"));
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 };
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 };
 };
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0645\u0648\u0627\u0631\u062f \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u067e\u0631 \u0634\u0648\u062f");
 };
return "";
}
/**
 * Requires exactly 11 characters. The field's length filter caps input at 11, so only shorter
 * entries get the notice.
 */
public static String  _lab_taeed1_click() throws Exception{
if (mostCurrent._edphone1.getText().length()==11) { 
_sendtaeed1request();
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648\u0627\u0631\u062f \u0634\u0648\u062f");
 };
return "";
}
/**
 * Same 11-character check for the second number field, leading to _sendtaeed2request.
 */
public static String  _lab_taeed2_click() throws Exception{
if (mostCurrent._edphone2.getText().length()==11) { 
_sendtaeed2request();
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648\u0627\u0631\u062f \u0634\u0648\u062f");
 };
return "";
}
/**
 * Tap on the stop box opens popup0, whose choice is handled by _popup0_itemclicked.
 */
public static String  _labsrel1_click() throws Exception{
mostCurrent._popupskol.Show();
return "";
}
public static String  _lamals1_click() throws Exception{
mostCurrent._popups1.Show();
return "";
}
public static String  _lvazenters1_click() throws Exception{
mostCurrent._popupvazenter.Show();
return "";
}
/**
 * Styles a delay field and limits it to the characters 0 to 9 and at most 2 of them, so any entry
 * lies between 0 and 99. That is why the 60 limit is checked separately. The same input type value
 * is given to SetCustomFilter.
 */
public static String  _setupnumberedit(de.amberhome.objects.appcompat.ACEditTextWrapper _ed,String _hintext) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdpanmeter = null;
_ed.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._secondaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_ed.setWrap(anywheresoftware.b4a.keywords.Common.False);
_ed.setText(BA.ObjectToCharSequence(_hintext));
_ed.setTextSize((float) (15));
_ed.setTextColor(((int)0xff7c8336));
_ed.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_ed.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_ed.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_cdpanmeter = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdpanmeter.Initialize2(((int)0xffe5eff1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_ed.setBackground((android.graphics.drawable.Drawable)(_cdpanmeter.getObject()));
_ed.setInputType((int) (12290));
mostCurrent._ime.SetCustomFilter(_ed.getObject(),(int) (12290),"0123456789");
mostCurrent._ime.SetLengthFilter(_ed.getObject(),(int) (2));
return "";
}
/**
 * Builds the stop box, 40% wide and 13% of the width tall. Its LabSRel1 event reaches
 * _labsrel1_click, which opens popup0.
 */
public static String  _panel_koli(float _left,float _top,String _label) throws Exception{
mostCurrent._labsrel1.Initialize(mostCurrent.activityBA,"LabSRel1");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._labsrel1.getObject()),(int) (_left),(int) (_top),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._labsrel1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
mostCurrent._labsrel1.setText(BA.ObjectToCharSequence(_label));
mostCurrent._labsrel1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._labsrel1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._labsrel1,(int) (14));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labsrel1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._func._setstatecolorsborder(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labsrel1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,((int)0x77eeeeee),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Gray);
return "";
}
/**
 * Builds one 95 dip row at top _cds inside a 90%-wide bordered panel. The title label spans 61% to
 * 87%, and _lab2 (channel caption) and _lab1 (pick-list) share the 5% to 56% column at 5 dip and
 * 40 dip.
 */
public static String  _panel_koli1(anywheresoftware.b4a.objects.LabelWrapper _lab1,anywheresoftware.b4a.objects.LabelWrapper _lab2,float _cds,String _l1,String _l2) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_cds),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
mostCurrent._func._color_border1(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_label1.Initialize(mostCurrent.activityBA,"");
_lab2.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label1.setText(BA.ObjectToCharSequence(_l1));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,_label1,(int) (14));
_p.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lab2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab2.setText(BA.ObjectToCharSequence("\u06a9\u0646\u062a\u0627\u06a9\u062a S"+BA.NumberToString(_channelnumber)));
_lab2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,_lab2,(int) (14));
// The event name is chosen by comparing identity with the fields. Only _labvazenters1 and
// _labamals1 get one here, which lets their taps open popup5 and popup1.
if ((_lab1.equals(mostCurrent._labvazenters1))) { 
_lab1.Initialize(mostCurrent.activityBA,"LVazEnterS1");
 };
if ((_lab1.equals(mostCurrent._labamals1))) { 
_lab1.Initialize(mostCurrent.activityBA,"LAmalS1");
 };
_p.AddView((android.view.View)(_lab1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_stylebutton(_l2,_lab1);
return "";
}
/**
 * Builds the channel switch box at the given position. Only _pansrel1 is given the PanSRel1 event,
 * so a tap on it opens popup3.
 */
public static String  _panel_koli2(anywheresoftware.b4a.objects.PanelWrapper _pan,float _left,float _top,String _l) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _switcher = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
if ((_pan.equals(mostCurrent._pansrel1))) { 
_pan.Initialize(mostCurrent.activityBA,"PanSRel1");
 };
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (_left),(int) (_top),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._func._setstatecolorsborder(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,((int)0x77eeeeee),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_switcher = new anywheresoftware.b4a.objects.LabelWrapper();
_switcher.Initialize(mostCurrent.activityBA,"");
// The icon's left edge is at 40 - 8 - 2 = 30% of the width inside the 40% box, which makes an 8%
// square with a 2% margin on the right. _labswitch ends at 27%, leaving 3% before the icon.
_pan.AddView((android.view.View)(_switcher.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"switch.png").getObject()));
_switcher.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_switcher.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._labswitch.Initialize(mostCurrent.activityBA,"");
_pan.AddView((android.view.View)(mostCurrent._labswitch.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._labswitch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
mostCurrent._labswitch.setText(BA.ObjectToCharSequence(_l));
mostCurrent._labswitch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._labswitch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._labswitch,(int) (14));
return "";
}
/**
 * Same row layout as _panel_koli1, with a delay field in place of the pick-list. The field's event
 * name is chosen by identity, and _setupnumberedit then applies the two-digit filters.
 */
public static String  _panel_koli3(de.amberhome.objects.appcompat.ACEditTextWrapper _ed,anywheresoftware.b4a.objects.LabelWrapper _lab2,float _cds,String _l1,String _l3) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_cds),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
mostCurrent._func._color_border1(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_label1.Initialize(mostCurrent.activityBA,"");
_lab2.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label1.setText(BA.ObjectToCharSequence(_l1));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,_label1,(int) (14));
_p.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lab2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab2.setText(BA.ObjectToCharSequence("\u06a9\u0646\u062a\u0627\u06a9\u062a S"+BA.NumberToString(_channelnumber)));
_lab2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,_lab2,(int) (14));
if ((_ed.equals(mostCurrent._edvasls1))) { 
_ed.Initialize(mostCurrent.activityBA,"EDyVaslS1");
 };
if ((_ed.equals(mostCurrent._edghats1))) { 
_ed.Initialize(mostCurrent.activityBA,"EDyGhatS1");
 };
_p.AddView((android.view.View)(_ed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_setupnumberedit(_ed,_l3);
return "";
}
/**
 * Builds a 70 dip row with a title label on the right and an 11-digit number field on the left.
 * The field gets an empty event name, so it raises no text events.
 */
public static String  _panel_koli4(de.amberhome.objects.appcompat.ACEditTextWrapper _ed,float _cds,String _label1,String _hintext) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdpanmeter = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_cds),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._func._color_border1(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_label.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._primaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label.setText(BA.ObjectToCharSequence(_label1));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._func._fitlabeltextmax(mostCurrent.activityBA,_label,(int) (14));
_ed.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_ed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ed.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(main._secondaryfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_ed.setWrap(anywheresoftware.b4a.keywords.Common.False);
_ed.setText(BA.ObjectToCharSequence(_hintext));
_ed.setTextSize((float) (15));
_ed.setTextColor(((int)0xff7c8336));
_ed.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_ed.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_ed.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_cdpanmeter = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdpanmeter.Initialize2(((int)0xffe5eff1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_ed.setBackground((android.graphics.drawable.Drawable)(_cdpanmeter.getObject()));
_ed.setInputType((int) (12290));
mostCurrent._ime.SetCustomFilter(_ed.getObject(),(int) (12290),"0123456789");
mostCurrent._ime.SetLengthFilter(_ed.getObject(),(int) (11));
return "";
}
/**
 * Tap on the channel box opens popup3.
 */
public static String  _pansrel1_click() throws Exception{
mostCurrent._popupchannel.Show();
return "";
}
/**
 * The item id becomes _selectedcode0, and the label shows the fixed prefix plus the item title.
 */
public static String  _popup0_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
mostCurrent._labsrel1.setText(BA.ObjectToCharSequence("\u062a\u0648\u0642\u0641 \u0628\u0631\u0646\u0627\u0645\u0647: "+_item.getTitle()));
_selectedcode0 = BA.NumberToString(_item.getId());
return "";
}
public static String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
mostCurrent._labamals1.setText(BA.ObjectToCharSequence(_item.getTitle()));
_selectedcode1 = BA.NumberToString(_item.getId());
return "";
}
/**
 * Switches to another channel. The reset of every text and code must come before _loadsettings,
 * because it leaves unmatched values untouched; without the reset, values from the previous
 * channel would stay. Each field and all four captions are then rewritten for the new number.
 */
public static String  _popup3_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
_channelnumber = _item.getId();
mostCurrent._labswitch.setText(BA.ObjectToCharSequence(mostCurrent._func._latintopersiandigits(mostCurrent.activityBA,_item.getTitle())));
// reload the stored settings of the selected channel
_simtext2 = "";
_simtext = "";
_latecutvalue = "";
_s1statetext = "";
_reconnectvalue = "";
_actiontext = "";
_stopprogramtext = "";
_selectedcode0 = "";
_selectedcode1 = "";
_selectedcode2 = "";
_loadsettings();
mostCurrent._edphone2.setText(BA.ObjectToCharSequence(_simtext2));
mostCurrent._edphone1.setText(BA.ObjectToCharSequence(_simtext));
mostCurrent._edghats1.setText(BA.ObjectToCharSequence(_latecutvalue));
mostCurrent._labvazenters1.setText(BA.ObjectToCharSequence(_s1statetext));
mostCurrent._edvasls1.setText(BA.ObjectToCharSequence(_reconnectvalue));
mostCurrent._labamals1.setText(BA.ObjectToCharSequence(_actiontext));
mostCurrent._labsrel1.setText(BA.ObjectToCharSequence("\u062a\u0648\u0642\u0641 \u0628\u0631\u0646\u0627\u0645\u0647: "+_stopprogramtext));
mostCurrent._labchannel1.setText(BA.ObjectToCharSequence("\u06a9\u0646\u062a\u0627\u06a9\u062a S"+BA.NumberToString(_channelnumber)));
mostCurrent._labchannel2.setText(BA.ObjectToCharSequence("\u06a9\u0646\u062a\u0627\u06a9\u062a S"+BA.NumberToString(_channelnumber)));
mostCurrent._labchannel3.setText(BA.ObjectToCharSequence("\u06a9\u0646\u062a\u0627\u06a9\u062a S"+BA.NumberToString(_channelnumber)));
mostCurrent._labchannel4.setText(BA.ObjectToCharSequence("\u06a9\u0646\u062a\u0627\u06a9\u062a S"+BA.NumberToString(_channelnumber)));
return "";
}
/**
 * The item id becomes _selectedcode2, and the title is shown as it is.
 */
public static String  _popup5_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
mostCurrent._labvazenters1.setText(BA.ObjectToCharSequence(_item.getTitle()));
_selectedcode2 = BA.NumberToString(_item.getId());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reads one saved value for the current channel. A null result or the text null or Null becomes an
 * empty string, and any other value is returned unchanged, so callers test for "" to find a
 * missing value.
 */
public static String  _getsavedvalue(String _name) throws Exception{
String _value = "";
_value = mostCurrent._db._getenterstring(_name,BA.NumberToString(_channelnumber));
if (_value== null || _value.equals("null") || _value.equals("Null")) { 
if (true) return "";
 };
if (true) return _value;
return "";
}
/**
 * Hides the keyboard, then requires both the password and the target phone through _db. It sends
 * password.22.number, for example pw.22 followed by the 11 digits, and only after sending stores
 * the number under the current channel.
 */
public static String  _sendtaeed1request() throws Exception{
String _password = "";
String _send = "";
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._db._ismanasafilled("pasuser")) { 
if (mostCurrent._db._ismanasafilled("phoneset")) { 
_password = mostCurrent._db._getmanasastring("pasuser");
_send = _password+".22"+"."+mostCurrent._edphone1.getText();
mostCurrent._sms._sendsms(_send,mostCurrent._db._getmanasastring("phoneset"));
mostCurrent._db._setesimtext(mostCurrent._edphone1.getText(),BA.NumberToString(_channelnumber));
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 };
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 };
return "";
}
/**
 * Same flow as _sendtaeed1request with command 24 and the second field, storing the number through
 * _setesimtext2.
 */
public static String  _sendtaeed2request() throws Exception{
String _password = "";
String _send = "";
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._db._ismanasafilled("pasuser")) { 
if (mostCurrent._db._ismanasafilled("phoneset")) { 
_password = mostCurrent._db._getmanasastring("pasuser");
_send = _password+".24"+"."+mostCurrent._edphone2.getText();
mostCurrent._sms._sendsms(_send,mostCurrent._db._getmanasastring("phoneset"));
mostCurrent._db._setesimtext2(mostCurrent._edphone2.getText(),BA.NumberToString(_channelnumber));
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 };
 }else {
mostCurrent._func._shownoticesnack(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 };
return "";
}
/**
 * Styles a pick-list label with a rounded background, pressed and normal colours, 13-point text
 * and single-line end ellipsizing, so a long choice text does not wrap in its 50 dip box.
 */
public static String  _stylebutton(String _labeltext,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(((int)0xffe5eff1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_label.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._func._setstatecolors(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label.getObject()))),((int)0xffe5eff1),((int)0x99eeeeee),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_label.setTypeface(main._primaryfont.getObject());
_label.setText(BA.ObjectToCharSequence(_labeltext));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0)});
_label.setTextSize((float) (13));
mostCurrent._func._setsingleline_ellipsize(mostCurrent.activityBA,_label,"END");
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _patar_touch(int _action,float _x, float _y) throws Exception{
return "";
}
}
