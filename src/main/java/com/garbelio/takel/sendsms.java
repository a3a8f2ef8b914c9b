/*
 * Sends one SMS at a time and reports the outcome as snackbars on a root panel. _initialize must
 * run first: it binds the sender's events under the prefix "pnsms", which routes them to
 * _pnsms_smssentstatus and _pnsms_smsdelivered, and wraps the activity used to anchor the
 * snackbars. _sendsms records the number, resets both last codes, then either sends directly
 * through _smssender or opens the SMS app, depending on the SDK version. The handlers compare each
 * event's code with the last one shown to skip repeats.
 */
package com.garbelio.takel;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sendsms extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created once per instance, and the sub table is loaded once and cached statically
     * for all instances; the class globals then reset every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.garbelio.takel.sendsms");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      // In shell mode the globals method is called directly by reflection, otherwise it is raised
      // as an event.
      if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", com.garbelio.takel.sendsms.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The last code the sent and the delivered handler each showed; _sendsms clears both, so every
 * message shows its own results and only a repeat of the same code is skipped.
 */
public int _laststatuscode = 0;
public int _lastdeliveredcode = 0;
public pejman.nikravan.PNSMS _smssender = null;
public String _phonenumber = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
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
public timesetting _timesetting = null;
public String  _class_globals() throws Exception{
_laststatuscode = 0;
_lastdeliveredcode = 0;
_smssender = new pejman.nikravan.PNSMS();
_phonenumber = "";
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_phone = new anywheresoftware.b4a.phone.Phone();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _rootpanel) throws Exception{
innerInitialize(_ba);
_laststatuscode = 0;
// The prefix ties the sender's events to the handler methods by name.
_smssender.Initialize(ba,"pnsms");
// The activity's root view is cast to a ViewGroup and wrapped, so snackbars attach to the whole
// screen.
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_rootpanel.getObject()));
return "";
}
/**
 * _lastdeliveredcode starts at 0, so a first event with code 0 shows nothing.
 */
public String  _pnsms_smsdelivered(boolean _success,String _messageid,int _errorcode) throws Exception{
// Only reacts when the status code changes
if (_lastdeliveredcode!=_errorcode) { 
_lastdeliveredcode = _errorcode;
anywheresoftware.b4a.keywords.Common.LogImpl("316056323",BA.ObjectToString(_success),0);
anywheresoftware.b4a.keywords.Common.LogImpl("316056324",BA.NumberToString(_errorcode),0);
anywheresoftware.b4a.keywords.Common.LogImpl("316056325",_messageid,0);
if (_success) { 
func._showinfosnack(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject())),"پیام تحویل داده شد");
 }else {
func._shownoticesnack(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject())),"پیام تحویل داده نشد");
 };
 };
return "";
}
public String  _pnsms_smssentstatus(boolean _success,String _messageid,String _description,int _errorcode) throws Exception{
// Only reacts when the status code changes
if (_laststatuscode!=_errorcode) { 
// E.g. after _sendsms resets the code to 0, an event with code 1 is logged, shown and recorded; a
// second event with code 1 shows nothing.
_laststatuscode = _errorcode;
anywheresoftware.b4a.keywords.Common.LogImpl("315990787",_messageid,0);
anywheresoftware.b4a.keywords.Common.LogImpl("315990788",BA.ObjectToString(_success),0);
anywheresoftware.b4a.keywords.Common.LogImpl("315990789",BA.NumberToString(_errorcode),0);
anywheresoftware.b4a.keywords.Common.LogImpl("315990790",_description,0);
// The info and notice helpers look the same, so only the message text tells the outcome apart.
if ((_success)) { 
func._showinfosnack(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject())),"پیام با موفقیت ارسال شد");
 }else {
func._shownoticesnack(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject())),"خطا در ارسال");
 };
 };
return "";
}
public String  _sendsms(String _message,String _number) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _sms = null;
_phonenumber = _number;
_laststatuscode = 0;
_lastdeliveredcode = 0;
// Up to SDK 29 the message is sent directly, newer versions open the SMS app
if (_phone.getSdkVersion()<=android.os.Build.VERSION_CODES.Q) { 
anywheresoftware.b4a.keywords.Common.LogImpl("315925254",_phonenumber,0);
anywheresoftware.b4a.keywords.Common.LogImpl("315925255","pn",0);
_smssender.Send(_phonenumber,_message);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("315925260","Intent",0);
_sms = new anywheresoftware.b4a.objects.IntentWrapper();
// The number goes in the sms: URI and the text in the sms_body extra; this path does not go
// through _smssender.
_sms.Initialize("android.intent.action.VIEW","sms:"+_phonenumber);
_sms.PutExtra("sms_body",(Object)(_message));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_sms.getObject()));
 };
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Stores the sender, then reports every sub as not found here.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
