/*
 * Builds a single form screen in code and sends SMS commands built from stored settings. onCreate
 * sets up the process-wide BA and a BALayout, then WaitForLayout polls until the layout has a size
 * and calls afterFirstLayout. afterFirstLayout raises "globals", which creates the view wrappers
 * on mostCurrent, and then "activity_create", which lays out two input rows, each with a send
 * button, plus one standalone button panel. Each button click checks the "pasuser" and "phoneset"
 * entries of dbclass1, then passes sendsms a body of the password, a numeric code (15, 16 or 17)
 * and the field text where there is a field. The static mostCurrent, processBA and the view fields
 * on mostCurrent are the state that the lifecycle methods and the static subs share.
 */
package com.garbelio.takel;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * All static fields are shared by every instance of this activity in the process, so a recreated
 * instance inherits processBA, isFirst and previousOne from the one before it.
 */
public class sharg extends Activity implements B4AActivity{
	/**
	 * Points to the foreground instance. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static sub below dereferences it, so those subs must run only
	 * while an instance is current.
	 */
	public static sharg mostCurrent;
	/**
	 * Guards WaitForLayout so the post-layout setup runs at most once after each onCreate, which
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed as the
	 * firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances and by the
	 * static subs.
	 */
	public static BA processBA;
    /**
     * Per-instance BA created in afterFirstLayout; it stays null until the first layout pass
     * completes, which is why onPause and onResume test for setup first.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so at most one such stale instance lingers.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the activity
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. It is null until the first key press, then
     * holds a fixed answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public Common __c = null;
/**
 * Screen elements live on the current instance, so the click subs can read the two text fields
 * that _activity_create built.
 */
public LabelWrapper _lab_essharg = null;
public PanelWrapper _pan_essharg = null;
public ACEditTextWrapper _ed_essharg = null;
public LabelWrapper _lab_essharg_sh = null;
public LabelWrapper _lab_essharg_sh1 = null;
public PanelWrapper _pan_essharg_sh = null;
public LabelWrapper _lab_shargsim = null;
public PanelWrapper _pan_shargsim = null;
public ACEditTextWrapper _ed_shargsim = null;
public LabelWrapper _lab_shargsim_sh = null;
public LabelWrapper _lab_shargsim_sh1 = null;
public PanelWrapper _pan_shargsim_sh = null;
public PanelWrapper _pan_payin = null;
public B4XViewWrapper.XUI xui = null;
public ScrollViewWrapper scrollView = null;
public LabelWrapper _lab_profile = null;
public PanelWrapper panelKoli = null;
/**
 * sendsms and dbclass1 are created in _globals; dbclass1 is initialized at the start of
 * _activity_create and sendsms at its end.
 */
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
public starter _starter = null;
public timesetting _timesetting = null;

/**
 * Android creation entry point. Layout-dependent setup is deferred to afterFirstLayout, because
 * views are sized in percentages of a layout that has no size yet.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // The first instance in a process builds processBA and registers this class's subs. A later
    // instance finishes any previous instance that paused without finishing.
    if (processBA == null) {
        processBA = new BA(getApplicationContext(), null, null, "com.garbelio.takel", "com.garbelio.takel.sharg");
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    } else if (previousOne != null) {
        Activity p = previousOne.get();
        if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (sharg).");
            p.finish();
        }
    }
    // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag, so
    // events raised before setup see it as paused.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Android requires requestFeature before setContentView; calling it afterwards throws.
    getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    // Drops the link to the previous instance's activityBA until afterFirstLayout stores the new
    // one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // When the helper returns true, polling starts 5 ms later. Otherwise the WaitForLayout is
    // handed to the helper, and nothing is posted here.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
        BA.handler.postDelayed(wl, 5);
    }
}

/**
 * Runs once the layout has a size. It creates the activity BA and wrapper, raises the globals and
 * create events, then the first resume event.
 */
private void afterFirstLayout() {
    // A newer instance may have become current while this one waited for layout; in that case the
    // stale instance does nothing.
    if (this != mostCurrent)
        return;
    activityBA = new BA(this, layout, processBA, "com.garbelio.takel", "com.garbelio.takel.sharg");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Resets the view id counter so ids for this activity's views start again from zero.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst)
            processBA.raiseEvent2(null, true, "SHELL", false);
        processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.takel.sharg", processBA, activityBA, _activity, Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Order matters. Process globals come first, then "globals", which creates the wrappers, then
    // activity_create, which initializes them. Raising create first would dereference null view
    // fields.
    initializeProcessGlobals();
    initializeGlobals();

    BA.LogInfo("** Activity (sharg) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    // activity_create may have led to another instance becoming current, so the check is repeated
    // before resuming.
    if (this != mostCurrent)
        return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (sharg) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Rebuilds the options menu so items added during activity_create show up; reflection keeps
    // this working on older API levels.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/**
 * Collects items registered before the menu exists; nothing is shown until onCreateOptionsMenu
 * runs.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    try {
        // The action bar home button is enabled only when an activity_actionbarhomeclick sub
        // exists; failures are only logged.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    // A hook returning true takes over menu creation entirely.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
    // Returning false when no items were added means no options menu is shown.
    if (menuItems == null)
        return false;
    for (B4AMenuItem bmi : menuItems) {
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
        // Event names are lowercased with the BA culture so the click listener raises names such
        // as "item_click" that match lowercase sub names.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button is routed to its own event and consumed; all other items fall
    // back to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    return super.onOptionsItemSelected(item);
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
}

@Override
protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}

@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}

@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The event is raised only when the sub exists.
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}

public static Class<?> getObject() {
    return sharg.class;
}

/**
 * Runs the hook first, then activity_keypress. On API 18 and later, Back is posted to the handler
 * and consumed at once; other keys run synchronously and fall through to the default only when the
 * sub reports false.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    // The sub lookup runs once per instance; the answer is cached for later presses.
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
            BA.handler.post(hk);
            return true;
        } else {
            boolean res = new HandleKeyDelayed().runDirectly(keyCode);
            if (res)
                return true;
        }
    }
    return super.onKeyDown(keyCode, event);
}

/**
 * Runs the keypress event either later via the handler (kc) or at once through runDirectly.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;

    public void run() {
        runDirectly(kc);
    }

    public boolean runDirectly(int keyCode) {
        // A null result counts as handled. If the sub returns false for Back, the activity
        // finishes itself; for any other key the default handling proceeds. In this file
        // _activity_keypress returns true, so Back does not reach finish().
        Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        if (res == null || res == true) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}

/**
 * Works like onKeyDown but without deferral: activity_keyup is raised synchronously, and a null or
 * true result consumes the key.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (res == null || res == true)
            return true;
    }
    return super.onKeyUp(keyCode, event);
}

@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Stores the new intent so later getIntent calls see it rather than the one that started the
    // activity.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}

/**
 * Raises activity_pause with UserClosed taken from isFinishing(). Unless dontPause is set, it then
 * marks the process paused and clears mostCurrent.
 */
@Override
public void onPause() {
    super.onPause();
    // If the first layout pass never completed, or another instance is already current, there is
    // nothing of this instance to pause.
    if (_activity == null)
        return;
    if (this != mostCurrent)
        return;
    Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (sharg) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (sharg) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // An instance that is paused but not finishing is remembered, so the next onCreate can finish
    // it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
    // Once destroyed, there is no lingering instance left to finish.
    previousOne = null;
    processBA.runHook("ondestroy", this, null);
}

/**
 * On the first resume activityBA is still null and the resume event comes from afterFirstLayout.
 * On later resumes the event is posted so it runs after onResume returns.
 */
@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) {
        BA.handler.post(new ResumeMessage(mostCurrent));
    }
    processBA.runHook("onresume", this, null);
}

/**
 * Holds the instance weakly, so a queued message does not keep a finished activity alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {
        sharg mc = mostCurrent;
        // Skips the resume if the activity paused again, or another instance became current,
        // before the message ran.
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sharg) Resume **");
        if (mc != mostCurrent)
            return;
        processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
    }
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The result goes to processBA first, then to hooks, which receive only the two codes and not
    // the data intent.
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}

/**
 * Raising "globals" runs _globals, which resets every view wrapper on mostCurrent.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Each permission is raised as its own event, with a boolean that is true when the matching
    // grant result equals PERMISSION_GRANTED.
    for (int i = 0; i < permissions.length; i++) {
        // The loop expects both arrays to have the same length.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
    }
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked and aborts setup.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

// Draws the bitmap clipped to a rounded rectangle with a border of the given thickness and colour.
public static B4XViewWrapper.B4XBitmapWrapper  roundBitmap (B4XViewWrapper.B4XBitmapWrapper bmp, float CornerRadius, int BorderThickness, int BorderColor) throws Exception{
// The canvas draws onto a panel sized to the bitmap, so the output has the input's width and
// height.
B4XCanvas c = new B4XCanvas();
B4XViewWrapper parent = B4XViewWrapper.XUI.CreatePanel(processBA,"");
parent.SetLayoutAnimated(0,0,0,(int) bmp.getWidth(),(int) bmp.getHeight());
c.Initialize(parent);
B4XCanvas.B4XPath path = new B4XCanvas.B4XPath();
path.InitializeRoundedRect(c.getTargetRect(),CornerRadius);
c.ClipPath(path);
// Filling the whole clipped rounded rect with BorderColor leaves a coloured ring once the inner
// bitmap covers the middle.
c.DrawRect(c.getTargetRect(),BorderColor,true,(float) BorderThickness);
c.RemoveClip();
B4XCanvas.B4XRect r = new B4XCanvas.B4XRect();
// The inset rect leaves the border visible. For a 200×100 bitmap with thickness 4 it spans (4,4)
// to (196,96).
r.Initialize((float) (BorderThickness),(float) (BorderThickness),(float) (c.getTargetRect().getWidth() - (BorderThickness)),(float) (c.getTargetRect().getHeight() - BorderThickness));
// The inner corner radius shrinks by 0.7 × thickness; radius 30 with thickness 4 gives 27.2. With
// thickness 0, as in _activity_create, both rects and radii match and no border shows.
path.InitializeRoundedRect(r,(float) (CornerRadius - BorderThickness * 0.7));
c.ClipPath(path);
c.DrawBitmap(bmp.getObject(),r);
c.RemoveClip();
c.Invalidate();
B4XViewWrapper.B4XBitmapWrapper  res = c.CreateBitmap();
// The bitmap is created before Release, since Release frees the canvas that holds the drawing.
c.Release();
return res;
}
/**
 * Replaces each view wrapper on mostCurrent with a fresh uninitialized one. _activity_create must
 * run afterwards to initialize and place them.
 */
public static String  _globals() throws Exception{
mostCurrent._lab_essharg = new LabelWrapper();
mostCurrent._pan_essharg = new PanelWrapper();
mostCurrent._ed_essharg = new ACEditTextWrapper();
mostCurrent._lab_essharg_sh = new LabelWrapper();
mostCurrent._lab_essharg_sh1 = new LabelWrapper();
mostCurrent._pan_essharg_sh = new PanelWrapper();
mostCurrent._lab_shargsim = new LabelWrapper();
mostCurrent._pan_shargsim = new PanelWrapper();
mostCurrent._ed_shargsim = new ACEditTextWrapper();
mostCurrent._lab_shargsim_sh = new LabelWrapper();
mostCurrent._lab_shargsim_sh1 = new LabelWrapper();
mostCurrent._pan_shargsim_sh = new PanelWrapper();
mostCurrent._pan_payin = new PanelWrapper();
mostCurrent.xui = new B4XViewWrapper.XUI();
mostCurrent.scrollView = new ScrollViewWrapper();
mostCurrent._lab_profile = new LabelWrapper();
mostCurrent.panelKoli = new PanelWrapper();
mostCurrent._sendsms = new sendsms();
mostCurrent._dbclass = new dbclass1();
return "";
}
/**
 * Builds the whole screen in code from top to bottom. Later views take their positions from the
 * top and height of views added before them, so the order of AddView calls matters.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The database helper is initialized first because the click subs query it.
mostCurrent._dbclass._initialize(processBA);
LabelWrapper _lab_back = new LabelWrapper();
_lab_back.Initialize(mostCurrent.activityBA,"");
// The background label starts 2%y above the top and is 37%y tall, so it reaches 35%y and extends
// 2% past the bottom of the translucent panel added next.
mostCurrent._activity.AddView(_lab_back.getObject(),0,-Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(37.0F,mostCurrent.activityBA));
_lab_back.setGravity(Gravity.FILL);
B4XViewWrapper _v = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lab_back.getObject());
// AddView has just set the label size, so the bitmap is loaded at exactly the label's width and
// height. It is then rounded with corners of 6%x and a zero border.
_v.SetBitmap(roundBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),"back.jpg",_lab_back.getWidth(),_lab_back.getHeight(),false),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.DipToCurrent(0),-1316949).getObject());
PanelWrapper _pan_back = new PanelWrapper();
_pan_back.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_pan_back.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA));
ColorDrawable _backdrawable = new ColorDrawable();
_backdrawable.Initialize(-1435869456,0);
_pan_back.setBackground(_backdrawable.getObject());
// The first four radii are zero and the other four are 6%x.
func._setcornerradii(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _pan_back.getObject()),0.0F,0.0F,0.0F,0.0F,Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._activity.setColor(Colors.White);
mostCurrent._pan_payin.Initialize(mostCurrent.activityBA,"pan_payin");
// The main card is inset 3%x on each side and starts 1.5%y down. Its height is 100% − 1.5% − 2% =
// 96.5%y; on a 2000 px tall screen that is top 30, height 1930.
mostCurrent._activity.AddView(mostCurrent._pan_payin.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.5F,mostCurrent.activityBA),Common.PerXToCurrent(94.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerYToCurrent(1.5F,mostCurrent.activityBA)-Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
ColorDrawable _payindrawable = new ColorDrawable();
_payindrawable.Initialize(-394759,0);
mostCurrent._pan_payin.setBackground(_payindrawable.getObject());
func._setcornerradii(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._pan_payin.getObject()),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._pan_payin.setElevation(Common.DipToCurrent(5));
mostCurrent._lab_profile.Initialize(mostCurrent.activityBA,"lab_profile");
// A 45 dip square icon label at (20,20) inside the card; its event prefix lab_profile ties it to
// _lab_profile_click.
mostCurrent._pan_payin.AddView(mostCurrent._lab_profile.getObject(),Common.DipToCurrent(20),Common.DipToCurrent(20),Common.DipToCurrent(45),Common.DipToCurrent(45));
mostCurrent._lab_profile.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lab_profile.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
mostCurrent._lab_profile.setTextColor(-8617162);
mostCurrent._lab_profile.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._lab_profile,32);
ColorDrawable _profiledrawable = new ColorDrawable();
_profiledrawable.Initialize2(-1708047,Common.DipToCurrent(10),Common.DipToCurrent(0),-12627531);
mostCurrent._lab_profile.setBackground(_profiledrawable.getObject());
func._setstatecolors(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._lab_profile.getObject()),-1708047,-571149068,Common.DipToCurrent(10));
// The scroll content starts 10000 dip tall and is shrunk to fit at the end of this sub.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,Common.DipToCurrent(10000));
// The top is the icon's bottom plus 5 dip, 20 + 45 + 5 = 70 dip. The height then ends the view at
// 96%y, which is 0.5%y above the card's bottom.
mostCurrent._pan_payin.AddView(mostCurrent.scrollView.getObject(),0,mostCurrent._lab_profile.getTop()+mostCurrent._lab_profile.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(94.0F,mostCurrent.activityBA),Common.PerYToCurrent(96.5F,mostCurrent.activityBA)-(mostCurrent._lab_profile.getTop()+mostCurrent._lab_profile.getHeight()+Common.DipToCurrent(5))-Common.PerYToCurrent(0.5F,mostCurrent.activityBA));
// The scroll bar and over-scroll are changed on the underlying Android view by reflection.
Reflection _r = new Reflection();
_r.Target = mostCurrent.scrollView.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
// 2 = View.OVER_SCROLL_NEVER
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
mostCurrent._lab_essharg.Initialize(mostCurrent.activityBA,"");
mostCurrent.scrollView.getPanel().AddView(mostCurrent._lab_essharg.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._lab_essharg.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
mostCurrent._lab_essharg.setText(BA.ObjectToCharSequence("\u0641\u0631\u0645\u0648\u0644 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0634\u0627\u0631\u0698"));
mostCurrent._lab_essharg.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lab_essharg.setTextColor(-13555117);
func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._lab_essharg,14);
// Send button for the first row. Its event prefix pan_EsSharg_sh routes clicks to
// _pan_essharg_sh_click.
mostCurrent._pan_essharg_sh.Initialize(mostCurrent.activityBA,"pan_EsSharg_sh");
mostCurrent.scrollView.getPanel().AddView(mostCurrent._pan_essharg_sh.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),mostCurrent._lab_essharg.getTop()+mostCurrent._lab_essharg.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(28.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
ColorDrawable _esshargshdrawable = new ColorDrawable();
_esshargshdrawable.Initialize2(-16384,Common.DipToCurrent(7),Common.DipToCurrent(0),-16384);
mostCurrent._pan_essharg_sh.setBackground(_esshargshdrawable.getObject());
mostCurrent._pan_essharg_sh.setElevation(Common.DipToCurrent(4));
mostCurrent._lab_essharg_sh.Initialize(mostCurrent.activityBA,"");
// The text label is 28%x − 35 dip wide, leaving room for the 30 dip icon placed at 28%x − 34 dip.
mostCurrent._pan_essharg_sh.AddView(mostCurrent._lab_essharg_sh.getObject(),Common.DipToCurrent(1),Common.PerYToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(28.0F,mostCurrent.activityBA)-Common.DipToCurrent(2)-Common.DipToCurrent(33),Common.DipToCurrent(50));
_stylesendtext(mostCurrent._lab_essharg_sh,"\u0627\u0631\u0633\u0627\u0644");
mostCurrent._lab_essharg_sh1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pan_essharg_sh.AddView(mostCurrent._lab_essharg_sh1.getObject(),Common.PerXToCurrent(28.0F,mostCurrent.activityBA)-Common.DipToCurrent(34),Common.DipToCurrent(10),Common.DipToCurrent(30),Common.DipToCurrent(30));
_stylesendicon(mostCurrent._lab_essharg_sh1,BA.ObjectToString(Common.Chr(57699)));
func._setstatecolors(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._pan_essharg_sh.getObject()),-16384,-1711292416,Common.DipToCurrent(7));
mostCurrent._pan_essharg.Initialize(mostCurrent.activityBA,"pan_EsSharg");
// The field panel shares the button's top, so both sit on one row. The button spans 2–30%x, then a
// 2%x gap, then the field spans 32–92%x.
mostCurrent.scrollView.getPanel().AddView(mostCurrent._pan_essharg.getObject(),Common.PerXToCurrent(32.0F,mostCurrent.activityBA),mostCurrent._lab_essharg.getTop()+mostCurrent._lab_essharg.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
ColorDrawable _esshargdrawable = new ColorDrawable();
_esshargdrawable.Initialize2(Colors.White,Common.DipToCurrent(7),Common.DipToCurrent(0),-16384);
mostCurrent._pan_essharg.setBackground(_esshargdrawable.getObject());
mostCurrent._pan_essharg.setElevation(Common.DipToCurrent(4));
mostCurrent._ed_essharg.Initialize(mostCurrent.activityBA,"pan_EsSharg");
mostCurrent._ed_essharg.setTypeface(main._secondaryfont.getObject());
mostCurrent._ed_essharg.setWrap(false);
mostCurrent._ed_essharg.setColor(Colors.Transparent);
mostCurrent._ed_essharg.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._ed_essharg.setTextSize(14.0F);
mostCurrent._ed_essharg.setTextColor(-14601147);
mostCurrent._ed_essharg.setSingleLine(true);
// The edit text fills its 60%x × 50 dip panel; its transparent colour lets the panel's bordered
// background show.
mostCurrent._pan_essharg.AddView(mostCurrent._ed_essharg.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._ed_essharg.setPadding(new int[]{Common.DipToCurrent(5),0,Common.DipToCurrent(5),0});
mostCurrent._lab_shargsim.Initialize(mostCurrent.activityBA,"");
// The second heading sits 1%y below the first input row.
mostCurrent.scrollView.getPanel().AddView(mostCurrent._lab_shargsim.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),mostCurrent._pan_essharg.getTop()+mostCurrent._pan_essharg.getHeight()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._lab_shargsim.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
mostCurrent._lab_shargsim.setText(BA.ObjectToCharSequence("\u0634\u0627\u0631\u0698 \u0633\u06cc\u0645\u200c\u06a9\u0627\u0631\u062a"));
mostCurrent._lab_shargsim.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lab_shargsim.setTextColor(-13555117);
func._fitlabeltextmax(mostCurrent.activityBA,mostCurrent._lab_shargsim,14);
// Second row, built the same way as the first; clicks reach _pan_shargsim_sh_click.
mostCurrent._pan_shargsim_sh.Initialize(mostCurrent.activityBA,"pan_ShargSim_sh");
mostCurrent.scrollView.getPanel().AddView(mostCurrent._pan_shargsim_sh.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),mostCurrent._lab_shargsim.getTop()+mostCurrent._lab_shargsim.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(28.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
ColorDrawable _shargsimshdrawable = new ColorDrawable();
_shargsimshdrawable.Initialize2(-16384,Common.DipToCurrent(7),Common.DipToCurrent(0),-16384);
mostCurrent._pan_shargsim_sh.setBackground(_shargsimshdrawable.getObject());
mostCurrent._pan_shargsim_sh.setElevation(Common.DipToCurrent(4));
mostCurrent._lab_shargsim_sh.Initialize(mostCurrent.activityBA,"");
mostCurrent._pan_shargsim_sh.AddView(mostCurrent._lab_shargsim_sh.getObject(),Common.DipToCurrent(1),Common.PerYToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(28.0F,mostCurrent.activityBA)-Common.DipToCurrent(2)-Common.DipToCurrent(33),Common.DipToCurrent(50));
_stylesendtext(mostCurrent._lab_shargsim_sh,"\u0627\u0631\u0633\u0627\u0644");
mostCurrent._lab_shargsim_sh1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pan_shargsim_sh.AddView(mostCurrent._lab_shargsim_sh1.getObject(),Common.PerXToCurrent(28.0F,mostCurrent.activityBA)-Common.DipToCurrent(34),Common.DipToCurrent(10),Common.DipToCurrent(30),Common.DipToCurrent(30));
_stylesendicon(mostCurrent._lab_shargsim_sh1,BA.ObjectToString(Common.Chr(57699)));
func._setstatecolors(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._pan_shargsim_sh.getObject()),-16384,-1711292416,Common.DipToCurrent(7));
mostCurrent._pan_shargsim.Initialize(mostCurrent.activityBA,"pan_ShargSim");
mostCurrent.scrollView.getPanel().AddView(mostCurrent._pan_shargsim.getObject(),Common.PerXToCurrent(32.0F,mostCurrent.activityBA),mostCurrent._lab_shargsim.getTop()+mostCurrent._lab_shargsim.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
ColorDrawable _shargsimdrawable = new ColorDrawable();
_shargsimdrawable.Initialize2(Colors.White,Common.DipToCurrent(7),Common.DipToCurrent(0),-16384);
mostCurrent._pan_shargsim.setBackground(_shargsimdrawable.getObject());
mostCurrent._pan_shargsim.setElevation(Common.DipToCurrent(4));
mostCurrent._ed_shargsim.Initialize(mostCurrent.activityBA,"pan_ShargSim");
mostCurrent._pan_shargsim.AddView(mostCurrent._ed_shargsim.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._ed_shargsim.setTypeface(main._secondaryfont.getObject());
mostCurrent._ed_shargsim.setWrap(false);
mostCurrent._ed_shargsim.setColor(Colors.Transparent);
mostCurrent._ed_shargsim.setTextSize(14.0F);
mostCurrent._ed_shargsim.setTextColor(-14601147);
mostCurrent._ed_shargsim.setSingleLine(true);
mostCurrent._ed_shargsim.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._ed_shargsim.setPadding(new int[]{Common.DipToCurrent(5),0,Common.DipToCurrent(5),0});
// Centred in the 94%x scroll width: (94 − 40) / 2 = 27%x. It is placed 5%y below the second input
// row.
_panel_koli1(mostCurrent.panelKoli,Common.PerXToCurrent(27.0F,mostCurrent.activityBA),mostCurrent._pan_shargsim.getTop()+mostCurrent._pan_shargsim.getHeight()+Common.PerYToCurrent(5.0F,mostCurrent.activityBA),"\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0634\u0627\u0631\u0698");
// Shrinks the scroll content so it ends 10 dip below the last panel, so scrolling stops there.
mostCurrent.scrollView.getPanel().setHeight(mostCurrent.panelKoli.getTop()+mostCurrent.panelKoli.getHeight()+Common.DipToCurrent(10));
// sendsms is initialized last, with the activity wrapper as its second argument.
mostCurrent._sendsms._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Back runs the same exit path as the profile icon. Returning true makes HandleKeyDelayed treat
 * the key as handled, so its own finish branch is skipped.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
_lab_profile_click();
}
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Common styling for the two "send" caption labels: bold primary font, centred, text fitted at
 * most 14.
 */
public static String  _stylesendtext(LabelWrapper _thislabel,String _thistext) throws Exception{
_thislabel.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
_thislabel.setText(BA.ObjectToCharSequence(_thistext));
_thislabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_thislabel.setTextColor(-13555117);
func._fitlabeltextmax(mostCurrent.activityBA,_thislabel,14);
return "";
}
/**
 * Styles the round icon beside each send caption. A 100 dip corner radius on a 30 dip label turns
 * the background into a circle with a border.
 */
public static String  _stylesendicon(LabelWrapper _thislabel,String _thisicon) throws Exception{
_thislabel.setTypeface(TypefaceWrapper.getMATERIALICONS());
_thislabel.setText(BA.ObjectToCharSequence(_thisicon));
_thislabel.setTextColor(-13555117);
_thislabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
func._fitlabeltextmax(mostCurrent.activityBA,_thislabel,22);
ColorDrawable _drawable = new ColorDrawable();
_drawable.Initialize2(Colors.White,Common.DipToCurrent(100),Common.DipToCurrent(0),-12627531);
_thislabel.setBackground(_drawable.getObject());
func._setstatecolors(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _thislabel.getObject()),Colors.White,-16384,Common.DipToCurrent(100));
return "";
}
/**
 * Finishes the activity, then passes the "fadein" and "fadeout" animation names to
 * func._emptyhandler.
 */
public static String  _lab_profile_click() throws Exception{
mostCurrent._activity.Finish();
func._emptyhandler(mostCurrent.activityBA,"fadein","fadeout");
return "";
}
/**
 * Validates in order and shows a notice at the first failure: empty field, then missing "pasuser",
 * then missing "phoneset". Only when all pass is an SMS sent.
 */
public static String  _pan_essharg_sh_click() throws Exception{
String _password = "";
if (!mostCurrent._ed_essharg.getText().equals("")) {
if (mostCurrent._dbclass._ismanasafilled("pasuser")) {
if (mostCurrent._dbclass._ismanasafilled("phoneset")) {
_password = mostCurrent._dbclass._getmanasastring("pasuser");
// The body is password, code 15 and the field text joined by dots: password "u1" with input "123"
// sends "u1.15.123" to the number in phoneset.
mostCurrent._sendsms._sendsms(_password+".15."+mostCurrent._ed_essharg.getText(),mostCurrent._dbclass._getmanasastring("phoneset"));
 }else {
func._shownoticesnack(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._activity.getObject()),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 }
 }else {
func._shownoticesnack(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._activity.getObject()),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 }
 }else {
func._shownoticesnack(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._activity.getObject()),"\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f");
 }
return "";
}
/**
 * Same checks as the first row but with code 16; input "42" and password "u1" send "u1.16.42" to
 * the number in phoneset.
 */
public static String  _pan_shargsim_sh_click() throws Exception{
String _password = "";
if (!mostCurrent._ed_shargsim.getText().equals("")) {
if (mostCurrent._dbclass._ismanasafilled("pasuser")) {
if (mostCurrent._dbclass._ismanasafilled("phoneset")) {
_password = mostCurrent._dbclass._getmanasastring("pasuser");
mostCurrent._sendsms._sendsms(_password+".16."+mostCurrent._ed_shargsim.getText(),mostCurrent._dbclass._getmanasastring("phoneset"));
 }else {
func._shownoticesnack(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._activity.getObject()),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 }
 }else {
func._shownoticesnack(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._activity.getObject()),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 }
 }else {
func._shownoticesnack(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._activity.getObject()),"\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f");
 }
return "";
}
/**
 * Adds a 40%x × 13%x bordered panel to the scroll content, with an icon on the right and a bold
 * caption on the left.
 */
public static String  _panel_koli1(PanelWrapper _panel_koli,float _left,float _top,String _text) throws Exception{
LabelWrapper _black = new LabelWrapper();
// Only when passed mostCurrent.panelKoli is the panel initialized, with event prefix PanEsSharg1
// routing clicks to _panessharg1_click; any other panel is added as given.
if (_panel_koli.equals(mostCurrent.panelKoli)) {
_panel_koli.Initialize(mostCurrent.activityBA,"PanEsSharg1");
 }
mostCurrent.scrollView.getPanel().AddView(_panel_koli.getObject(),(int) (_left),(int) (_top),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
func._color_border(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _panel_koli.getObject()),Colors.White,Common.DipToCurrent(7));
func._setstatecolors(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _panel_koli.getObject()),Colors.White,2012147438,Common.DipToCurrent(7));
_panel_koli.setElevation(Common.DipToCurrent(5));
LabelWrapper _sim = new LabelWrapper();
_sim.Initialize(mostCurrent.activityBA,"");
// The icon is 8%x square, placed 2%x from the right edge: 40 − 8 − 2 = 30%x. Its top margin of
// 2.5%x centres it, since 2.5 + 8 + 2.5 = 13.
_panel_koli.AddView(_sim.getObject(),Common.PerXToCurrent(40.0F,mostCurrent.activityBA)-Common.PerXToCurrent(8.0F,mostCurrent.activityBA)-Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.5F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA));
BitmapDrawable _bm = new BitmapDrawable();
// sim.png is loaded only for panelKoli; otherwise the BitmapDrawable is set without being
// initialized.
if (_panel_koli.equals(mostCurrent.panelKoli)) {
_bm.Initialize(Common.LoadBitmap(File.getDirAssets(),"sim.png").getObject());
 }
_sim.setBackground(_bm.getObject());
_sim.setGravity(Gravity.FILL);
_black.Initialize(mostCurrent.activityBA,"");
// The caption is 26%x wide from 1%x; its 10%x height, placed 1.5%x down, centres it in the 13%x
// panel.
_panel_koli.AddView(_black.getObject(),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(1.5F,mostCurrent.activityBA),Common.PerXToCurrent(26.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_black.setTypeface(TypefaceWrapper.CreateNew(main._primaryfont.getObject(),TypefaceWrapper.STYLE_BOLD));
_black.setText(BA.ObjectToCharSequence(_text));
_black.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_black.setTextColor(Colors.Black);
func._fitlabeltextmax(mostCurrent.activityBA,_black,14);
return "";
}
/**
 * Reached through the PanEsSharg1 event prefix that _panel_koli1 gives panelKoli.
 */
public static String  _panessharg1_click() throws Exception{
String _password = "";
// No input field here, so only the two settings are checked; the body is password and code 17, e.g.
// "u1.17".
if (mostCurrent._dbclass._ismanasafilled("pasuser")) {
if (mostCurrent._dbclass._ismanasafilled("phoneset")) {
_password = mostCurrent._dbclass._getmanasastring("pasuser");
mostCurrent._sendsms._sendsms(_password+".17",mostCurrent._dbclass._getmanasastring("phoneset"));
 }else {
func._shownoticesnack(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._activity.getObject()),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646");
 }
 }else {
func._shownoticesnack(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._activity.getObject()),"\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632");
 }
return "";
}

/**
 * Relays a menu click to the sub named after the item's lowercased event name, passing the item
 * title as the sender.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;

    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }

    public boolean onMenuItemClick(MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        // Returning true marks the click as consumed, so Android does no further handling.
        return true;
    }
}

/**
 * Polls every 5 ms until the layout has a non-zero width, then runs the setup that depends on
 * layout exactly once.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        // If the activity paused before the layout was ready, polling stops; it does not resume
        // later.
        if (mostCurrent == null)
            return;

        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Pins the layout params to the measured size, so views sized in percentages later see
        // fixed dimensions.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        // The flag is set before calling afterFirstLayout, so a copy of this runnable that is
        // still queued returns at once.
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
