/*
 * Builds a screen where the user enters a two-digit hour and minute and sends them by SMS.
 * onCreate installs a BALayout and polls every 5 ms until it has a width; afterFirstLayout then
 * builds the activity-level BA, raises "globals" (which reaches _globals) and "activity_create"
 * (which reaches _activity_create), and then raises activity_resume. _activity_create draws a
 * header image, a rounded card holding an icon that closes the screen, a title, the hour/minute
 * row from _panel_koli2 and a send button. Tapping send runs _saveinformation, which reads the
 * stored password and phone number from _dbclass, pads both fields and hands the command to
 * _sendsms. All static handlers reach the UI through mostCurrent, so they need an instance that
 * has finished its first layout.
 */
package com.garbelio.takel;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that routes lifecycle, menu and key callbacks into the BA runtime as named
 * events such as activity_create and activity_keypress. Lifecycle state is kept in static fields
 * that all instances share.
 */
public class timesetting extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers work on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. Any handler that runs while it is null will throw.
	 */
	public static timesetting mostCurrent;
	/**
	 * Lets WaitForLayout run afterFirstLayout only once for each onCreate, which resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process. The first onCreate creates it and later instances reuse it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * BA as paused.
     */
    public static boolean dontPause;
    /**
     * Caches the subExists lookups; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	/**
	 * Card panel that holds every control except the header. The row and the send button are
	 * placed from its position and height.
	 */
	public PanelWrapper _pan_payin = null;
	public B4XViewWrapper.XUI _xui = null;
	public IME _ime = null;
	public LabelWrapper _lab_profile = null;
	/**
	 * Both edit fields are created in _globals but initialised only inside _panel_koli2.
	 * _saveinformation reads their text.
	 */
	public ACEditTextWrapper _hour_edit = null;
	public ACEditTextWrapper _minute_edit = null;
	public sendsms _sendsms = null;
	public dbclass1 _dbclass = null;
	public main _main = null;
	public menu _menu = null;
	public setting _setting = null;
	public datasetting _datasetting = null;
	public roomseting _roomseting = null;
	public func _func = null;
	public appsetting _appsetting = null;
	public enterseting _enterseting = null;
	public manageset _manageset = null;
	public sharg _sharg = null;
	public starter _starter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First instance in the process: create the process BA, load its hooks and record the
		// display density used for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.takel", "com.garbelio.takel.timesetting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (timesetting).");
				p.finish();
			}
		}
        // The runtime treats the activity as paused until afterFirstLayout or ResumeMessage clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so this line must
        // stay above it.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA until afterFirstLayout builds a new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true. In
        // either case the helper is also given wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, because percent-based sizes
	 * need real dimensions. It stops quietly if the first layout is already done or there is no
	 * current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the layout keeps these
			// fixed dimensions from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Does nothing when a newer instance has replaced this one, which keeps a stale activity from
	 * raising create events.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.takel", "com.garbelio.takel.timesetting");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the id counter shared by view wrappers before this screen's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.takel.timesetting", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must be set up before activity globals, and _globals must run before
        // activity_create. _activity_create uses the wrappers _globals creates, such as
        // _pan_payin, _ime and _dbclass, and would fail on nulls otherwise.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (timesetting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again so that an instance replaced during the create event does not go on to
		// raise activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (timesetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later this asks Android to rebuild the options menu, so that items added
        // during create are shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Creates the list on first use. onCreateOptionsMenu turns each stored item into a real
		// menu entry.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
	        // The action bar home button is enabled by reflection, and only when an
	        // activity_actionbarhomeclick handler exists.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
	        }
        }
        catch (Exception e) {
			e.printStackTrace();
		}
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no items means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises "<eventname>_click", with the event name lowercased and the item
			// title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is handled here instead of through menuItems.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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
       // The focus event is raised only if a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises eventName + "_click" on the UI thread and always reports the click as handled.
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
		return timesetting.class;
	}
    /**
     * A registered hook gets first refusal. When activity_keypress exists, the back key on API 18
     * and later is posted and consumed at once; other keys are handled synchronously.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyEvent.KEYCODE_BACK &&
    				Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
    			HandleKeyDelayed hde = new HandleKeyDelayed();
    			hde.kc = keyCode;
    			BA.handler.post(hde);
    			return true;
    		}
    		else {
    			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
    			if (res)
    				return true;
    		}
    	}
		return false;
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on the
		 * back key finishes the activity. In this file _activity_keypress always returns true, so
		 * this method always returns true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
    }
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The subExists result is cached as on key down. A null or true result from activity_keyup
		// consumes the key.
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
		// Stores the new intent so that later getIntent calls return it and not the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Skipped before afterFirstLayout has built _activity, and for instances that are no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (timesetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (timesetting) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is the UserClosed value
        // logged above.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no stale instance left for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        // The instance becomes current again before ResumeMessage checks identity against
        // mostCurrent.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing unless it is still mostCurrent when the message
     * runs. It then clears the paused flag and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			timesetting current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (timesetting) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     Intent data) {
		// The BA receives the full result, but the hook receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which is handled by _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when the grant result is
     * PERMISSION_GRANTED. This assumes grantResults is at least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs the main class's process initialiser by reflection. Any failure is rethrown
            // unchecked, which stops the activity's creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the whole screen once per create. _dbclass and _ime are initialised first, then the
 * header, the card and its contents, and _sendsms last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._dbclass._initialize(processBA);
mostCurrent._ime.Initialize("ime");
LabelWrapper _lab_line = new LabelWrapper();
_lab_line.Initialize(mostCurrent.activityBA,"");
// The header label starts at -2%y so that its top edge sits off screen. It is 37%y tall, 2%y
// taller than the overlay panel added next.
mostCurrent._activity.AddView((View)(_lab_line.getObject()),0,-Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(37.0F,mostCurrent.activityBA));
_lab_line.setGravity(Gravity.FILL);
B4XViewWrapper _lab_line_view = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lab_line.getObject());
// Loads back.jpg from assets, resized to the label's size, and rounds it with radius 6%x. The
// border width is 0, so the clip radius stays 6%x and the border colour is never visible.
_lab_line_view.SetBitmap(_createroundbitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),"back.jpg",_lab_line.getWidth(),_lab_line.getHeight(),false),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.DipToCurrent(0),-1316949).getObject());
PanelWrapper _pan_line = new PanelWrapper();
_pan_line.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(_pan_line.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA));
ColorDrawable _pan_line_bg = new ColorDrawable();
_pan_line_bg.Initialize(-1435869456,0);
_pan_line.setBackground(_pan_line_bg.getObject());
// Passes eight radius values: the first four are 0 and the last four are 6%x.
func._setcornerradii(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan_line.getObject()))),0.0F,0.0F,0.0F,0.0F,Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._activity.setColor(Colors.White);
mostCurrent._pan_payin.Initialize(mostCurrent.activityBA,"pan_payin");
// The card height is 100%y minus 1.5%y top margin minus 2%y. For a 1000 px tall activity this
// gives 1000 - 15 - 20 = 965 px.
mostCurrent._activity.AddView((View)(mostCurrent._pan_payin.getObject()),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.5F,mostCurrent.activityBA),Common.PerXToCurrent(94.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerYToCurrent(1.5F,mostCurrent.activityBA)-Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
ColorDrawable _pan_payin_bg = new ColorDrawable();
_pan_payin_bg.Initialize(-394759,0);
mostCurrent._pan_payin.setBackground(_pan_payin_bg.getObject());
func._setcornerradii(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pan_payin.getObject()))),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA));
// A 5 dip elevation draws the card above the header views.
mostCurrent._pan_payin.setElevation(Common.DipToCurrent(5));
mostCurrent._lab_profile.Initialize(mostCurrent.activityBA,"lab_profile");
// A 45 dip square at 20,20 inside the card that shows one icon-font character. Its lab_profile
// click closes the screen, and the back key calls the same handler.
mostCurrent._pan_payin.AddView((View)(mostCurrent._lab_profile.getObject()),Common.DipToCurrent(20),Common.DipToCurrent(20),Common.DipToCurrent(45),Common.DipToCurrent(45));
mostCurrent._lab_profile.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lab_profile.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
mostCurrent._lab_profile.setTextColor(-8617162);
mostCurrent._lab_profile.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._lab_profile,32);
ColorDrawable _lab_profile_bg = new ColorDrawable();
_lab_profile_bg.Initialize2(-1708047,Common.DipToCurrent(10),Common.DipToCurrent(0),-12627531);
mostCurrent._lab_profile.setBackground(_lab_profile_bg.getObject());
func._setstatecolors(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lab_profile.getObject()))),-1708047,-571149068,Common.DipToCurrent(10));
LabelWrapper _lab_name = new LabelWrapper();
_lab_name.Initialize(mostCurrent.activityBA,"");
// The title starts after 65 dip + 1%x and loses that margin on both sides. With 1000 px width at
// density 2: left = 130 + 10 = 140, width = 940 - 280 = 660 px.
mostCurrent._pan_payin.AddView((View)(_lab_name.getObject()),Common.DipToCurrent(65)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.DipToCurrent(20),Common.PerXToCurrent(94.0F,mostCurrent.activityBA)-(Common.DipToCurrent(65)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA))*2,Common.DipToCurrent(45));
_lab_name.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
_lab_name.setText(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0633\u0627\u0639\u062a \u062f\u0633\u062a\u06af\u0627\u0647"));
_lab_name.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lab_name.setTextColor(Colors.Black);
_lab_name.setTextSize(15.0F);
// The row's top is the icon's bottom plus 5%y. For example, a top of 40 px plus a height of 90 px
// plus 80 px (5%y of 1600) gives 210 px. Both fields start with empty text.
_panel_koli2(mostCurrent._hour_edit,mostCurrent._minute_edit,mostCurrent._lab_profile.getTop()+mostCurrent._lab_profile.getHeight()+Common.PerYToCurrent(5.0F,mostCurrent.activityBA),"Time","HOUR","MINUTE","","");
PanelWrapper _lab_taeed = new PanelWrapper();
LabelWrapper _taeed = new LabelWrapper();
_lab_taeed.Initialize(mostCurrent.activityBA,"lab_taeed");
// The top is the card height less 50 dip, so the 45 dip button leaves 5 dip below it. The panel
// and the inner label share the event name lab_taeed, so a tap on either reaches _lab_taeed_click.
mostCurrent._pan_payin.AddView((View)(_lab_taeed.getObject()),Common.PerXToCurrent(22.0F,mostCurrent.activityBA),mostCurrent._pan_payin.getHeight()-Common.DipToCurrent(50),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.DipToCurrent(45));
GradientDrawable _g = new GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),new int[]{-10432,-15360,-21760});
// A radius far larger than the 45 dip height gives the button fully rounded ends.
_g.setCornerRadius(Common.DipToCurrent(1000));
_lab_taeed.setBackground(_g.getObject());
_taeed.Initialize(mostCurrent.activityBA,"lab_taeed");
_lab_taeed.AddView((View)(_taeed.getObject()),0,0,Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.DipToCurrent(45));
_taeed.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
_taeed.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644"));
_taeed.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_taeed.setTextColor(Colors.White);
func._fitlabeltextmax(mostCurrent.activityBA,_taeed,15);
func._setripple_app(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_taeed.getObject()))));
mostCurrent._sendsms._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * The back key closes the screen through _lab_profile_click. The handler returns true for every
 * key code, so every key press is reported as handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
_lab_profile_click();}
return true;
}
/**
 * Returns a bitmap of _bmp's size with rounded corners. The rectangle is first filled with
 * _bordercolor. Then _bmp is drawn inset by _borderwidth on every side, clipped with radius _radius - 0.7 *
 * _borderwidth. For example, radius 60 and border width 10 give a 10 px frame and an inner radius of 53.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _createroundbitmap(B4XViewWrapper.B4XBitmapWrapper _bmp,float _radius,int _borderwidth,int _bordercolor) throws Exception{
B4XCanvas _canvas = new B4XCanvas();
// The panel is sized to the source bitmap and is used as the drawing target, so the result has the
// same pixel size as _bmp.
B4XViewWrapper _pnl = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated(0,0,0,(int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
_canvas.Initialize(_pnl);
B4XCanvas.B4XPath _clippath = new B4XCanvas.B4XPath();
_clippath.InitializeRoundedRect(_canvas.getTargetRect(),_radius);
_canvas.ClipPath(_clippath);
// filled background in the border colour; the bitmap is drawn inset by the border width on top of it
_canvas.DrawRect(_canvas.getTargetRect(),_bordercolor,true,_borderwidth);
_canvas.RemoveClip();
B4XCanvas.B4XRect _r = new B4XCanvas.B4XRect();
// Inner rectangle inset on every side. For a 600x300 bitmap with border width 10 it spans 10,10 to
// 590,290. With border width 0, as in _activity_create, it covers the whole target.
_r.Initialize(_borderwidth,_borderwidth,_canvas.getTargetRect().getWidth()-_borderwidth,_canvas.getTargetRect().getHeight()-_borderwidth);
_clippath.InitializeRoundedRect(_r,(float) (_radius-_borderwidth*0.7));
_canvas.ClipPath(_clippath);
_canvas.DrawBitmap(_bmp.getObject(),_r);
_canvas.RemoveClip();
_canvas.Invalidate();
B4XViewWrapper.B4XBitmapWrapper _returnbmp = _canvas.CreateBitmap();
// The canvas is released only after CreateBitmap has captured the drawing.
_canvas.Release();
return _returnbmp;
}
/**
 * Creates fresh wrapper objects for each activity create. These are still uninitialised here:
 * _activity_create, _panel_koli2 and _sendsms initialise them later.
 */
public static String  _globals() throws Exception{
mostCurrent._pan_payin = new PanelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._ime = new IME();
mostCurrent._lab_profile = new LabelWrapper();
mostCurrent._hour_edit = new ACEditTextWrapper();
mostCurrent._minute_edit = new ACEditTextWrapper();
mostCurrent._sendsms = new sendsms();
mostCurrent._dbclass = new dbclass1();
return "";
}
/**
 * Finishes the activity, then passes the two names to func._emptyhandler.
 */
public static String  _lab_profile_click() throws Exception{
mostCurrent._activity.Finish();
func._emptyhandler(mostCurrent.activityBA,"fadein","fadeout");
return "";
}
/**
 * The send button only starts _saveinformation; all checks happen there.
 */
public static String  _lab_taeed_click() throws Exception{
_saveinformation();
return "";
}
/**
 * Styles one numeric field. The _st argument becomes the field's text, not a hint. Along with the
 * two-character limit, the custom filter accepts only the digits 0 to 9.
 */
public static String  _panel_setting(ACEditTextWrapper _ed,String _st) throws Exception{
_ed.setTypeface(TypefaceWrapper.CreateNew(main._secondaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
_ed.setWrap(false);
_ed.setText(BA.ObjectToCharSequence(_st));
_ed.setTextSize(15.0F);
_ed.setTextColor(-8617162);
_ed.setSingleLine(true);
_ed.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_ed.setPadding(new int[]{Common.DipToCurrent(5),0,Common.DipToCurrent(5),0});
ColorDrawable _ed_bg = new ColorDrawable();
_ed_bg.Initialize2(-1708047,Common.DipToCurrent(5),Common.DipToCurrent(0),Colors.White);
_ed.setBackground(_ed_bg.getObject());
// numeric input, at most two digits
_ed.setInputType(12290);
mostCurrent._ime.SetCustomFilter(_ed.getObject(),12290,"0123456789");
mostCurrent._ime.SetLengthFilter(_ed.getObject(),2);
return "";
}
/**
 * Adds a bordered row, 90%x wide and 95 dip tall, at _top inside _pan_payin. The title takes 2 to
 * 28%x. The first unit label and field sit at 29%x and the second at 59.5%x, each 29.5%x wide.
 * Both edit wrappers are initialised here, so they are usable only after this call.
 */
public static String  _panel_koli2(ACEditTextWrapper _edit1,ACEditTextWrapper _edit2,float _top,String _title,String _unit1,String _unit2,String _hint1,String _hint2) throws Exception{
PanelWrapper _row = new PanelWrapper();
LabelWrapper _titlelabel = new LabelWrapper();
LabelWrapper _unitlabel1 = new LabelWrapper();
LabelWrapper _unitlabel2 = new LabelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
mostCurrent._pan_payin.AddView((View)(_row.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),(int) _top,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(95));
// Gives the row a white, rounded, bordered background through func._color_border1.
func._color_border1(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_row.getObject()))),Colors.White,Common.DipToCurrent(7),1,-7829368);
_titlelabel.Initialize(mostCurrent.activityBA,"");
_unitlabel1.Initialize(mostCurrent.activityBA,"");
_unitlabel2.Initialize(mostCurrent.activityBA,"");
_row.AddView((View)(_titlelabel.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(26.0F,mostCurrent.activityBA),Common.DipToCurrent(95));
_titlelabel.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
_titlelabel.setText(BA.ObjectToCharSequence(_title));
_titlelabel.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_titlelabel.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA,_titlelabel,14);
_row.AddView((View)(_unitlabel1.getObject()),Common.PerXToCurrent(29.0F,mostCurrent.activityBA),Common.DipToCurrent(5),Common.PerXToCurrent(29.5F,mostCurrent.activityBA),Common.DipToCurrent(30));
_unitlabel1.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
_unitlabel1.setText(BA.ObjectToCharSequence(_unit1));
_unitlabel1.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_unitlabel1.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA,_unitlabel1,14);
_row.AddView((View)(_unitlabel2.getObject()),Common.PerXToCurrent(59.5F,mostCurrent.activityBA),Common.DipToCurrent(5),Common.PerXToCurrent(29.5F,mostCurrent.activityBA),Common.DipToCurrent(30));
_unitlabel2.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
_unitlabel2.setText(BA.ObjectToCharSequence(_unit2));
_unitlabel2.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_unitlabel2.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA,_unitlabel2,14);
// Each field is initialised with an empty event name just before it is added and styled. The
// fields passed in therefore only become usable once this method has run.
_edit1.Initialize(mostCurrent.activityBA,"");
_row.AddView((View)(_edit1.getObject()),Common.PerXToCurrent(29.0F,mostCurrent.activityBA),Common.DipToCurrent(40),Common.PerXToCurrent(29.5F,mostCurrent.activityBA),Common.DipToCurrent(50));
_panel_setting(_edit1,_hint1);
_edit2.Initialize(mostCurrent.activityBA,"");
_row.AddView((View)(_edit2.getObject()),Common.PerXToCurrent(59.5F,mostCurrent.activityBA),Common.DipToCurrent(40),Common.PerXToCurrent(29.5F,mostCurrent.activityBA),Common.DipToCurrent(50));
_panel_setting(_edit2,_hint2);
return "";
}
/**
 * Checks for the stored password first, then the phone number, and then that neither field is
 * empty. Each failed check shows its own snackbar: the outer else is for a missing pasuser, the
 * middle one for a missing phoneset, and the inner one for an empty field.
 */
public static String  _saveinformation() throws Exception{
if (mostCurrent._dbclass._ismanasafilled("pasuser")) {
if (mostCurrent._dbclass._ismanasafilled("phoneset")) {
String _password = mostCurrent._dbclass._getmanasastring("pasuser");
String _hour = mostCurrent._hour_edit.getText();
String _minute = mostCurrent._minute_edit.getText();
// Padding keeps an empty string empty, so the length test below still catches blank fields. For
// example, hour "7" and minute "30" become "07" and "30".
_hour = _padtwodigits(_hour);
_minute = _padtwodigits(_minute);
if (_hour.length()>0 && _minute.length()>0) {
// SMS command: <password>.18.<hour><minute>
String _message = _password+".18."+_hour+_minute;
// With password "1234", the values above give "1234.18.0730", which is sent to the stored phoneset
// number.
mostCurrent._sendsms._sendsms(_message,mostCurrent._dbclass._getmanasastring("phoneset"));
 }else {
func._shownoticesnack(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))),"\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f");
 }
 }else {
func._shownoticesnack(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 }
 }else {
func._shownoticesnack(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 }
return "";
}
/**
 * Strings of length 0 or 2 pass through unchanged; only a single character gains the leading "0".
 */
public static String  _padtwodigits(String _text) throws Exception{
// pads a single digit with a leading zero
return _text.length()==1 ? "0"+_text : _text;
}
/**
 * The pause and resume events raised by the lifecycle code land here and do nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
