/*
 * Stores per-channel watering schedule settings in a local SQLite table named rooms, with one row
 * per channel and room pair. Each public method first calls _loadroom, which reads the current
 * room id from a stored preference, so all reads and writes are scoped to that room. _initialize
 * must run first: it builds the runtime context, creates the SQL and cursor objects, opens the
 * database and brings the table schema up to date. Lookups share one cursor field and close its
 * previous result before each new query. _saveroom chooses update or insert depending on whether
 * _roomexists finds a matching row.
 */
package com.garbelio.takel;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dbclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the runtime context only on the first call and caches the reflected sub table in the
     * static htSubs so later instances reuse it. It then runs _class_globals, by reflection in
     * shell mode or as an event otherwise, which puts fresh objects in _db, _cursor and _roomid.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.takel.dbclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.takel.dbclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Opened once by _initialize; every query method assumes it is already open.
     */
    public anywheresoftware.b4a.sql.SQL _db = null;
    /**
     * Shared by _roomexists, _getroomstring and _getroomint, each of which closes the previous
     * result before assigning a new one, so a value read from it must be used before the next
     * lookup.
     */
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
    /**
     * Room id that scopes every query, refreshed from preferences by _loadroom at the start of
     * each method.
     */
    public String _roomid = "";
    public com.garbelio.takel.main _main = null;
    public com.garbelio.takel.menu _menu = null;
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
    public String  _class_globals() throws Exception{
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_roomid = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
if (_db.IsInitialized()==__c.False) { 
// Opens or creates roiot.db in the app's internal directory; the guard skips reopening when the
// same instance is initialized again.
_db.Initialize(__c.File.getDirInternal(),"roiot.db",__c.True);
_db.ExecQuerySingleResult("PRAGMA journal_mode = delete");
_db.ExecNonQuery("CREATE TABLE IF NOT EXISTS rooms (id INTEGER PRIMARY KEY AUTOINCREMENT, edrepetition TEXT, edwaterday TEXT, edstarth TEXT, edstartm TEXT, edendh TEXT, edendm TEXT, edrunh TEXT, edrunm TEXT, edruns TEXT, edintervalh TEXT, edintervalm TEXT, edintervals TEXT, channel TEXT, itemid TEXT, room TEXT, lastu TEXT)");
 };
// Adds the lastu column when an older database lacks it
try { 
// Selecting a missing column throws, which sends control to the catch block; on a current schema
// the query succeeds and nothing changes.
_db.ExecQuerySingleResult("select lastu from rooms LIMIT 1");
 } 
       catch (Exception e7) {
			ba.setLastException(e7); 
_db.ExecNonQuery("ALTER TABLE rooms ADD COLUMN lastu TEXT");
 };
_loadroom();
return "";
}
public String  _insertroom(String _r1,String _r2,String _r3,String _r4,String _r5,String _r6,String _r7,String _r8,String _r9,String _r10,String _r11,String _r12,String _r13,String _r14,String _r15) throws Exception{
_loadroom();
// The value list is ordered to match the column list, so the current _roomid fills room and _r15
// fills lastu, while _r13 is the channel.
_db.ExecNonQuery2("INSERT INTO rooms (edrepetition, edwaterday, edstarth, edstartm, edendh, edendm, edrunh, edrunm, edruns, edintervalh, edintervalm, edintervals, channel, itemid, room,lastu ) VALUES (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?) ", __c.ArrayToList(new Object[] {_r1,_r2,_r3,_r4,_r5,_r6,_r7,_r8,_r9,_r10,_r11,_r12,_r13,_r14,_roomid,_r15}));
return "";
}
public String  _saveroom(String _r1,String _r2,String _r3,String _r4,String _r5,String _r6,String _r7,String _r8,String _r9,String _r10,String _r11,String _r12,String _r13,String _r14,String _r15) throws Exception{
_loadroom();
// All fifteen values, including the channel in _r13, are lowercased before storing, so a later
// lookup must pass the channel in lowercase form; _getroomstring and _getroomint lowercase their
// arguments to match.
final String _p1 = _r1.toLowerCase();
final String _p2 = _r2.toLowerCase();
final String _p3 = _r3.toLowerCase();
final String _p4 = _r4.toLowerCase();
final String _p5 = _r5.toLowerCase();
final String _p6 = _r6.toLowerCase();
final String _p7 = _r7.toLowerCase();
final String _p8 = _r8.toLowerCase();
final String _p9 = _r9.toLowerCase();
final String _p10 = _r10.toLowerCase();
final String _p11 = _r11.toLowerCase();
final String _p12 = _r12.toLowerCase();
final String _p13 = _r13.toLowerCase();
final String _p14 = _r14.toLowerCase();
final String _p15 = _r15.toLowerCase();
if (_roomexists(_p13)) { 
_updateroom(_p1,_p2,_p3,_p4,_p5,_p6,_p7,_p8,_p9,_p10,_p11,_p12,_p13,_p14,_p15);
 }else {
_insertroom(_p1,_p2,_p3,_p4,_p5,_p6,_p7,_p8,_p9,_p10,_p11,_p12,_p13,_p14,_p15);
 };
return "";
}
public boolean  _roomexists(String _channel) throws Exception{
_loadroom();
if (_cursor.IsInitialized()) _cursor.Close();
// Any row count above zero counts as existing; duplicate rows for one channel and room are not
// told apart.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT id FROM rooms where channel = ? and room = ? ", new String[] {_channel,_roomid})));
if (_cursor.getRowCount()>0) { 
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
return false;
}
public String  _getroomstring(String _key,String _channel) throws Exception{
_loadroom();
final String _k = _key.toLowerCase();
final String _ch = _channel.toLowerCase();
if (_cursor.IsInitialized()) _cursor.Close();
// Column names cannot be bound as parameters, so the lowercased key is inserted as a
// backtick-quoted name while channel and room are bound. With several matching rows, only the
// first is read.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT "+quoteIdentifier(_k)+" FROM rooms where channel = ? and room = ? ", new String[] {_ch,_roomid})));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition(0);
if (true) return _cursor.GetString(_k);
 }else {
if (true) return "";
 };
return "";
}
public int  _getroomint(String _key,String _channel) throws Exception{
_loadroom();
final String _k = _key.toLowerCase();
final String _ch = _channel.toLowerCase();
if (_cursor.IsInitialized()) _cursor.Close();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT "+quoteIdentifier(_k)+" FROM rooms where channel = ? and room = ?", new String[] {_ch,_roomid})));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition(0);
// The stored text is parsed as a double and truncated toward zero, so "12.7" yields 12 and "-3.9"
// yields -3; text that is not a number makes parseDouble throw NumberFormatException. When no row
// matches, 1 is returned rather than 0.
if (true) return (int)(Double.parseDouble(_cursor.GetString(_k)));
 }else {
if (true) return 1;
 };
return 0;
}
public String  _loadroom() throws Exception{
// Reads the preference stored under "heckBox" through the func module using the activity context,
// replacing _roomid on every call.
_roomid = func._getpreference /*String*/ (getActivityBA(),"heckBox");
return "";
}
public String  _updateroom(String _r1,String _r2,String _r3,String _r4,String _r5,String _r6,String _r7,String _r8,String _r9,String _r10,String _r11,String _r12,String _r13,String _r14,String _r15) throws Exception{
_loadroom();
// _r13, the channel, is not changed but used with the room id to pick the row, while _r14 sets
// itemid and _r15 sets lastu.
_db.ExecNonQuery2("UPDATE rooms SET edrepetition = ? , edwaterday = ? , edstarth = ? , edstartm = ? , edendh = ? , edendm = ? , edrunh = ? , edrunm = ? , edruns = ? , edintervalh = ? , edintervalm = ? , edintervals = ? , itemid = ?, lastu = ? WHERE channel = ? and room = ? ", __c.ArrayToList(new Object[] {_r1,_r2,_r3,_r4,_r5,_r6,_r7,_r8,_r9,_r10,_r11,_r12,_r14,_r15,_r13,_roomid}));
return "";
}
private static String quoteIdentifier(String name) {
// Wraps a name in backticks and doubles any backtick inside it, so a`b becomes `a``b`.
return "`" + name.replace("`", "``") + "`";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound for any name, so no sub is dispatched through this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
