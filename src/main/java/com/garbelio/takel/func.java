/*
 * Static helpers for the app's screens: number and digit-string conversion, list-to-array copies,
 * view backgrounds built from color, gradient and state-list drawables, label text sizing,
 * preference and file access, snackbars and a share intent. Each helper takes the caller's BA as
 * its first argument. Helpers that need a context, an intent start or a reflective call on the
 * context use its processBA when set, else the BA itself. The helpers keep no state of their own
 * between calls. Most view helpers replace the whole background, so of two such calls only the
 * last shows; _setcornerradii instead edits a GradientDrawable background already in place.
 */
package com.garbelio.takel;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.util.Arrays;

public class func {
/**
 * Single instance of the module; the module reference fields below are declared but never assigned
 * in this file.
 */
private static func mostCurrent = new func();
	
public anywheresoftware.b4a.keywords.Common __c = null;
public com.garbelio.takel.main _main = null;
public com.garbelio.takel.menu _menu = null;
public com.garbelio.takel.setting _setting = null;
public com.garbelio.takel.datasetting _datasetting = null;
public com.garbelio.takel.roomseting _roomseting = null;
public com.garbelio.takel.appsetting _appsetting = null;
public com.garbelio.takel.enterseting _enterseting = null;
public com.garbelio.takel.manageset _manageset = null;
public com.garbelio.takel.sharg _sharg = null;
public com.garbelio.takel.starter _starter = null;
public com.garbelio.takel.timesetting _timesetting = null;
public static String  _waitmillis(anywheresoftware.b4a.BA _ba,int _milliseconds) throws Exception{
long _deadline = 0L;
// The deadline is fixed once, so a 500 ms call returns on the first check at or after now+500,
// however long each DoEvents pass takes.
_deadline = DateTime.getNow()+_milliseconds;
// Keeps processing events until the given time has passed
while (!(DateTime.getNow()>=_deadline)) {
Common.DoEvents();
 }
;
// Like most helpers here, returns an empty string only because every sub must return something;
// callers ignore it.
return "";
}
public static String  _removecommas(anywheresoftware.b4a.BA _ba,String _input) throws Exception{
// Strips every comma, e.g. "1,234,567" becomes "1234567", which _parsenumber and _formatnumber can
// then parse.
return _input.replace(",","");
}
public static String  _setripple_app(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
// The true flag turns the click effect on for the view's underlying native object.
new AppCompatBase().SetClickEffect(_ba,_view.getObject(),true);
return "";
}
public static String  _changeseekcolor(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _seekbar,int _color1,int _color2) throws Exception{
Object[] _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
// Argument order is seekbar, then the two colors; the context method is found by name at run time,
// so its parameters must match this order.
_p = new Object[3];
_p[0] = _seekbar.getObject();
_p[1] = _color1;
_p[2] = _color2;
_jo = new anywheresoftware.b4j.object.JavaObject();
;
// The process-level BA is preferred when present, so the context is the current activity rather
// than the calling class instance.
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
// Runs the changecolorseek method of the current context
_jo.RunMethod("changecolorseek",_p);
return "";
}
public static String  _color_border(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _color,int _cornerradius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The border width is zero, so the LightGray border color never shows; the corner radius is in
// pixels, not dip-scaled.
_cd.Initialize2(_color,_cornerradius,Common.DipToCurrent(0),Colors.LightGray);
_view.setBackground(_cd.getObject());
return "";
}
public static String  _color_border1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _color,int _cornerradius,int _borderwidth,int _bordercolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// All four values go in unscaled, so callers pass pixel sizes, e.g. DipToCurrent(2) for a 2 dip
// border.
_cd.Initialize2(_color,_cornerradius,_borderwidth,_bordercolor);
_view.setBackground(_cd.getObject());
return "";
}
public static String  _setroundedcolor(anywheresoftware.b4a.BA _ba,ConcreteViewWrapper _view,int _color,int _cornerradius) throws Exception{
GradientDrawable _gd = null;
int[] _colors = null;
_gd = new GradientDrawable();
// Two equal colors give a solid fill, so the TOP_BOTTOM orientation has no visible effect; the
// GradientDrawable is used here for its float corner radius.
_colors = new int[]{_color,_color};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_gd.setCornerRadius(_cornerradius);
_view.setBackground(_gd.getObject());
return "";
}
public static String  _applygreygradient(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _gradientcolors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The list is mirrored around its middle entry, so the edge color appears at both ends of the
// top-left to bottom-right diagonal and the center color in between.
_gradientcolors = new int[]{-1184274,-5000269,-8355712,-5000269,-1184274};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),_gradientcolors);
// A radius this large exceeds half of any normal view side, so the shorter sides round fully and a
// square view becomes a circle.
_gd.setCornerRadius(Common.DipToCurrent(1000));
_view.setBackground(_gd.getObject());
return "";
}
public static String  _applyroundgradient(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _gradientcolors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Same palette as _applysquaregradient; the two differ only in corner radius.
_gradientcolors = new int[]{-15749420,-13855779,-12810783,-9806096,-6671108};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),_gradientcolors);
_gd.setCornerRadius(Common.DipToCurrent(1000));
_view.setBackground(_gd.getObject());
return "";
}
public static String  _applysquaregradient(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _gradientcolors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientcolors = new int[]{-15749420,-13855779,-12810783,-9806096,-6671108};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),_gradientcolors);
// Zero radius keeps square corners.
_gd.setCornerRadius(0);
_view.setBackground(_gd.getObject());
return "";
}
public static String  _latintopersiandigits(anywheresoftware.b4a.BA _ba,String _input) throws Exception{
// Order of the ten replacements does not matter because no replacement character contains an ASCII
// digit, so a digit is never converted twice.
_input = _input.replace("0","۰");
_input = _input.replace("1","۱");
_input = _input.replace("2","۲");
_input = _input.replace("3","۳");
_input = _input.replace("4","۴");
_input = _input.replace("5","۵");
_input = _input.replace("6","۶");
_input = _input.replace("7","۷");
_input = _input.replace("8","۸");
_input = _input.replace("9","۹");
return _input;
}
public static String  _setrotationy(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _degree) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The view's native object is wrapped so setRotationY can be called by reflection; the JavaObject
// created just before is discarded.
_jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject());
_jo.RunMethod("setRotationY",new Object[]{_degree});
return "";
}
public static int  _parsenumber(anywheresoftware.b4a.BA _ba,String _inputtext) throws Exception{
// Parses as double then truncates toward zero: "12.9" gives 12 and "-3.7" gives -3. A comma such
// as "1,234" makes parseDouble throw, and values beyond int range saturate at Integer.MAX_VALUE or
// MIN_VALUE.
return (int) (Double.parseDouble(_inputtext));
}
public static String  _emptyhandler(anywheresoftware.b4a.BA _ba,String _enteranimation,String _exitanimation) throws Exception{
// Accepts two animation names and ignores both.
return "";
}
public static String  _formatnumber(anywheresoftware.b4a.BA _ba,String _input) throws Exception{
// No fraction digits are kept and grouping is applied, so "1234567" becomes "1,234,567"; input
// with commas must go through _removecommas first.
return Common.NumberFormat(Double.parseDouble(_input),0,0);
}
public static float[]  _listtofloatarray(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
float[] _floats = null;
int _i = 0;
// An empty list gives a zero-length array, and the loop limit of -1 skips the loop.
_floats = new float[_lst.getSize()];
;
{
final int step3 = 1;
final int limit3 = _lst.getSize()-1;
_i = 0 ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// ObjectToNumber also accepts numeric strings such as "3.5"; a non-numeric element throws.
_floats[_i] = (float)(BA.ObjectToNumber(_lst.Get(_i)));
 }
};
return _floats;
}
public static String  _inttostring(anywheresoftware.b4a.BA _ba,int _number) throws Exception{
// Concatenating an empty string does not change the result, e.g. 42 gives "42".
return BA.NumberToString(_number)+"";
}
public static int[]  _listtointarray(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int[] _ints = null;
int _i = 0;
_ints = new int[_lst.getSize()];
;
{
final int step3 = 1;
final int limit3 = _lst.getSize()-1;
_i = 0 ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// The cast truncates, so 2.9 becomes 2.
_ints[_i] = (int)(BA.ObjectToNumber(_lst.Get(_i)));
 }
};
return _ints;
}
public static String[]  _listtostringarray(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _inputlist) throws Exception{
adr.stringfunctions.stringfunctions _st = null;
_st = new adr.stringfunctions.stringfunctions();
_st._initialize(_ba.processBA != null ? _ba.processBA : _ba);
// The conversion is delegated to the helper's _vvvv1 with both flags false.
return _st._vvvv1(_inputlist,false,false);
}
public static String  _fitlabeltext(anywheresoftware.b4a.BA _ba,LabelWrapper _lbl) throws Exception{
StringUtils _su = null;
int _size = 0;
_su = new StringUtils();
// Empty text leaves the size as it is.
if (!(_lbl.getText()).equals("")) {
// Grows the text size until the text fills the label height
for (_size = 1; _size <= 1000; _size++) {
_lbl.setTextSize(_size);
// The measurement uses the label's current width, so wrapping changes as the size grows.
if (_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))==_lbl.getHeight()) {
return "";
}
if (_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) {
_lbl.setTextSize(_size-1);
return "";
}
}
return "";
}
return "";
}
public static String  _fitlabeltextmax(anywheresoftware.b4a.BA _ba,LabelWrapper _lbl,int _maxsize) throws Exception{
StringUtils _su = null;
int _size = 0;
_su = new StringUtils();
if (!(_lbl.getText()).equals("")) {
// Grows the text size up to maxSize until the text fills the label height
for (_size = 1; _size <= _maxsize; _size++) {
_lbl.setTextSize(_size);
if (_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))==_lbl.getHeight()) {
return "";
}
if (_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) {
_lbl.setTextSize(_size-1);
return "";
}
}
return "";
}
return "";
}
public static String  _persiantolatindigits(anywheresoftware.b4a.BA _ba,String _input) throws Exception{
// Inverse of _latintopersiandigits; ASCII digits already in the input stay as they are.
_input = _input.replace("۰","0");
_input = _input.replace("۱","1");
_input = _input.replace("۲","2");
_input = _input.replace("۳","3");
_input = _input.replace("۴","4");
_input = _input.replace("۵","5");
_input = _input.replace("۶","6");
_input = _input.replace("۷","7");
_input = _input.replace("۸","8");
_input = _input.replace("۹","9");
return _input;
}
public static String  _process_globals() throws Exception{
return "";
}
public static Object getObject() {
		// A code module has no wrapped object, so this always throws.
		throw new RuntimeException("Code module does not support this method.");
}
public static String  _setsingleline_ellipsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _value) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
// MARQUEE scrolling only runs on a selected view, hence setSelected after the ellipsize mode; the
// value is a TextUtils.TruncateAt name such as "MARQUEE".
_jo.RunMethod("setSingleLine",new Object[]{true});
_jo.RunMethod("setEllipsize",new Object[]{_value});
_jo.RunMethod("setSelected",new Object[]{true});
return "";
}
public static String  _appendtolistfile(anywheresoftware.b4a.BA _ba,String _value,String _path) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
// The path is relative to the external storage root.
if (File.Exists(File.getDirRootExternal(),_path)==false) { 
_lst.Initialize();
_lst.Clear();
_lst.Add(_value);
File.WriteList(File.getDirRootExternal(),_path,_lst);
 }else {
_lst.Initialize();
_lst.Clear();
// ReadList replaces the list prepared above, so the Initialize and Clear in this branch have no
// effect. The whole file is read and rewritten on each append, one entry per line, so a value
// containing a line break reads back as several entries.
_lst = File.ReadList(File.getDirRootExternal(),_path);
_lst.Add(_value);
File.WriteList(File.getDirRootExternal(),_path,_lst);
 };
return "";
}
public static String  _getpreference(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
String _value = "";
_value = new preferenceactivity.PreferenceManager().GetString(_key);
// A missing value is returned as "-1"
if (_value.equals("")) {
return BA.NumberToString(-1);
}
return _value;
}
public static String  _setpreference(anywheresoftware.b4a.BA _ba,String _key,String _value) throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
_pm = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_pm.SetString(_key,_value);
return "";
}
public static boolean  _search_string(anywheresoftware.b4a.BA _ba,String _searched,String _subject,String _mysplit) throws Exception{
String[] _parts = null;
String _element = "";
_parts = new String[0];
Arrays.fill(_parts,"");
// Regex.Split takes the pattern first, so a separator such as "|" or "." must be escaped. The
// empty array created above is replaced here.
_parts = Regex.Split(_mysplit,_subject);
_element = "";
{
final String[] group5 = _parts;
final int groupLen5 = group5.length
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_element = group5[index5];
// Matches whole elements only, case-sensitively: "b" is found in "a,b,c" with separator ",", but
// "a" is not found in "ab,c".
if ((_element).equals(_searched)) { 
return true;
 };
 }
};
return false;
}
public static String  _setcornerradii(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _topleft,float _topright,float _bottomright,float _bottomleft,float _topleft2,float _topright2,float _bottomright2,float _bottomleft2) throws Exception{
anywheresoftware.b4j.object.JavaObject _drawable = null;
_drawable = new anywheresoftware.b4j.object.JavaObject();
_drawable = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getBackground());
// Only a GradientDrawable has setCornerRadii; any other background, or none, is left unchanged.
if (_view.getBackground() instanceof android.graphics.drawable.GradientDrawable) { 
// The eight arguments fill the array in parameter order; Android reads it as x,y radius pairs for
// top-left, top-right, bottom-right and bottom-left.
_drawable.RunMethod("setCornerRadii",new Object[]{new float[]{_topleft,_topright,_bottomright,_bottomleft,_topleft2,_topright2,_bottomright2,_bottomleft2}});
 };
return "";
}
public static String  _setimeoptions(anywheresoftware.b4a.BA _ba,Object _edittext,int _options) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _edittext);
// The options value is passed unchanged, e.g. an EditorInfo IME action constant; the target is the
// raw native EditText.
_jo.RunMethod("setImeOptions",new Object[]{_options});
return "";
}
public static String  _setstatecolors(anywheresoftware.b4a.BA _ba,ConcreteViewWrapper _view,int _disabledcolor,int _pressedcolor,float _cornerradius) throws Exception{
ColorDrawable _disabled = null;
ColorDrawable _pressed = null;
StateListDrawable _sld = null;
int _radius = 0;
_disabled = new ColorDrawable();
// The float radius is truncated, so 8.7 gives 8.
_radius = (int) (_cornerradius);
_disabled.Initialize(_disabledcolor,_radius);
_pressed = new ColorDrawable();
_pressed.Initialize(_pressedcolor,_radius);
_sld = new StateListDrawable();
_sld.Initialize();
// A negated state attribute matches when the view is not enabled. Disabled is added first and the
// first matching entry wins, so a disabled view shows the disabled color even while pressed. An
// enabled, unpressed view matches no entry and draws no background.
_sld.AddState(-android.R.attr.state_enabled,_disabled.getObject());
_sld.AddState(android.R.attr.state_pressed,_pressed.getObject());
_view.setBackground(_sld.getObject());
return "";
}
public static String  _setstatecolorsborder(anywheresoftware.b4a.BA _ba,ConcreteViewWrapper _view,int _disabledcolor,int _pressedcolor,float _cornerradius,int _borderwidth,int _bordercolor) throws Exception{
ColorDrawable _disabled = null;
ColorDrawable _pressed = null;
StateListDrawable _sld = null;
int _radius = 0;
_disabled = new ColorDrawable();
_radius = (int) (_cornerradius);
// Both states get the same border, so it stays visible only while the view is disabled or pressed.
_disabled.Initialize2(_disabledcolor,_radius,_borderwidth,_bordercolor);
_pressed = new ColorDrawable();
_pressed.Initialize2(_pressedcolor,_radius,_borderwidth,_bordercolor);
_sld = new StateListDrawable();
_sld.Initialize();
_sld.AddState(-android.R.attr.state_enabled,_disabled.getObject());
_sld.AddState(android.R.attr.state_pressed,_pressed.getObject());
_view.setBackground(_sld.getObject());
return "";
}
public static String  _setstatedrawables(anywheresoftware.b4a.BA _ba,ConcreteViewWrapper _view,GradientDrawable _disabled,GradientDrawable _pressed) throws Exception{
StateListDrawable _sld = null;
_sld = new StateListDrawable();
_sld.Initialize();
// Same state order as _setstatecolors, with drawables built by the caller.
_sld.AddState(-android.R.attr.state_enabled,_disabled.getObject());
_sld.AddState(android.R.attr.state_pressed,_pressed.getObject());
_view.setBackground(_sld.getObject());
return "";
}
public static String  _settextcolorlist(anywheresoftware.b4a.BA _ba,LabelWrapper _lbl,int _color1,int _color2) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
// Runs the setTextColorList method of the current context
_jo.RunMethod("setTextColorList",new Object[]{_lbl.getObject(),_color1,_color2});
return "";
}
public static String  _show_snack(anywheresoftware.b4a.BA _ba,String _message,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
CSBuilder _cs = null;
SnackbarWrapper _mysnackbar = null;
_cs = new CSBuilder();
// The font comes from main._primaryfont, which must be initialized before any snackbar is shown;
// PopAll closes the color and typeface spans.
_cs.Initialize().Color(Colors.White).Typeface(main._primaryfont.getObject()).Append(BA.ObjectToCharSequence(_message)).Pop().PopAll();
_mysnackbar = new SnackbarWrapper();
// The snackbar is attached to the given view, and the empty event name means no action events are
// handled here.
_mysnackbar.Initialize(_ba,"",_view.getObject(),BA.ObjectToCharSequence(_cs.getObject()),SnackbarWrapper.DURATION_LONG);
_mysnackbar.Show();
return "";
}
public static String  _shownoticesnack(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _message) throws Exception{
// This helper and the next two only forward to _show_snack, so they look identical; note the view
// comes before the message here.
_show_snack(_ba,_message,_view);
return "";
}
public static String  _showalertsnack(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _message) throws Exception{
_show_snack(_ba,_message,_view);
return "";
}
public static String  _showinfosnack(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _message) throws Exception{
_show_snack(_ba,_message,_view);
return "";
}
public static String  _sharetext(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_SEND with a plain-text extra, wrapped in a chooser whose title is the escaped string
// below, so the user picks the target app each time.
_iw.Initialize(_iw.ACTION_SEND,"");
_iw.SetType("text/plain");
_iw.PutExtra("android.intent.extra.TEXT",_text);
_iw.WrapAsIntentChooser("\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0628\u0627:");
Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,_iw.getObject());
return "";
}
}
