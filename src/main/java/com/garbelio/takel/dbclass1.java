/*
 * Keeps two kinds of settings in a local SQLite database: per-channel entry values in table enter
 * and per-room values in table manasa. Each public method first calls _loadroom, which reads the
 * current room id from a stored preference, so every row written or read belongs to that room.
 * _initialize must run first to build the runtime context, create the SQL and cursor objects, open
 * the file and add columns an older schema lacks. The save and set methods pick update or insert
 * by first asking _enterexists or _manasaexists, and all lookups reuse one cursor field, closing
 * its previous result before each query.
 */
package com.garbelio.takel;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dbclass1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the runtime context once and caches the reflected sub table statically for later
     * instances, then runs _class_globals, by reflection in shell mode or as an event otherwise,
     * to create fresh _db and _cursor objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.takel.dbclass1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.takel.dbclass1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.sql.SQL _db = null;
    /**
     * Shared by every lookup; each query closes the previous result first, so a result must be
     * read before the next call that queries.
     */
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
    /**
     * Room id scoping all rows in both tables, reloaded by _loadroom at the start of each method.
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
// Opens or creates enersis.db in the internal directory; the tables are created only on this first
// open, while the column checks below run on every call.
_db.Initialize(__c.File.getDirInternal(),"enersis.db",__c.True);
_db.ExecQuerySingleResult("PRAGMA journal_mode = delete");
_db.ExecNonQuery("CREATE TABLE IF NOT EXISTS enter (id INTEGER PRIMARY KEY AUTOINCREMENT, saveR01 TEXT, saveS11 TEXT, saveS21 TEXT, saveS1N TEXT, saveS2N TEXT, savemmk1 TEXT, savemmk2 TEXT, saveSnm1 TEXT, saveSnm2 TEXT, room TEXT, channel TEXT, ESimText TEXT, ESimText2 TEXT)");
// As used here each room gets one manasa row, because _setmanasavalue inserts only when
// _manasaexists finds none.
_db.ExecNonQuery("CREATE TABLE IF NOT EXISTS manasa (id INTEGER PRIMARY KEY AUTOINCREMENT, pasuser TEXT, phoneset TEXT, room TEXT)");
 };
// Adds the channel and ESimText2 columns when an older database lacks them
try { 
// A failed select means the column is missing, so the catch adds it; on a current schema the query
// succeeds and nothing changes.
_db.ExecQuerySingleResult("select channel from enter LIMIT 1");
 } 
       catch (Exception e7) {
			ba.setLastException(e7); 
_db.ExecNonQuery("ALTER TABLE enter ADD COLUMN channel TEXT");
 };
try { 
_db.ExecQuerySingleResult("select ESimText2 from enter LIMIT 1");
 } 
       catch (Exception e1) {
			ba.setLastException(e1); 
_db.ExecNonQuery("ALTER TABLE enter ADD COLUMN ESimText2 TEXT");
 };
_loadroom();
return "";
}
public String  _insertenter(String _r01,String _s11,String _s21,String _s1n,String _s2n,String _mmk1,String _mmk2,String _snm1,String _snm2,String _channel) throws Exception{
_loadroom();
// ESimText and ESimText2 are left null on insert, and the channel is stored exactly as given,
// without lowercasing.
_db.ExecNonQuery2("INSERT INTO enter (saveR01,saveS11 ,saveS21 ,saveS1N,saveS2N,savemmk1,savemmk2,saveSnm1,saveSnm2 ,room,channel) VALUES (?,? ,? ,?,?,?,?,?,? ,?,?) ", __c.ArrayToList(new Object[] {_r01,_s11,_s21,_s1n,_s2n,_mmk1,_mmk2,_snm1,_snm2,_roomid,_channel}));
return "";
}
public String  _setesimtext(String _simnumber,String _channel) throws Exception{
_loadroom();
if (_enterexists(_channel)) { 
// Only ESimText changes, so the other fields of an existing row are kept; when no row exists, the
// insert creates one whose entry fields are all null.
_db.ExecNonQuery2("UPDATE enter SET  ESimText = ? WHERE room = ? and channel = ? ", __c.ArrayToList(new Object[] {_simnumber,_roomid,_channel}));
 }else {
_db.ExecNonQuery2("INSERT INTO enter (ESimText,room,channel) VALUES (? ,?,?) ", __c.ArrayToList(new Object[] {_simnumber,_roomid,_channel}));
 };
return "";
}
public String  _setesimtext2(String _simnumber,String _channel) throws Exception{
_loadroom();
if (_enterexists(_channel)) { 
_db.ExecNonQuery2("UPDATE enter SET  ESimText2 = ? WHERE room = ? and channel = ? ", __c.ArrayToList(new Object[] {_simnumber,_roomid,_channel}));
 }else {
_db.ExecNonQuery2("INSERT INTO enter (ESimText2,room,channel) VALUES (? ,?,?) ", __c.ArrayToList(new Object[] {_simnumber,_roomid,_channel}));
 };
return "";
}
public String  _setmanasavalue(String _key,String _v) throws Exception{
_loadroom();
if (_manasaexists()) { 
// The key becomes a backtick-quoted column name because names cannot be bound, so a key naming no
// manasa column makes SQLite reject the statement. The update touches every row of the room.
_db.ExecNonQuery2("UPDATE manasa SET  "+quoteIdentifier(_key)+" = ? WHERE room = ? ", __c.ArrayToList(new Object[] {_v,_roomid}));
 }else {
_db.ExecNonQuery2("INSERT INTO manasa ("+quoteIdentifier(_key)+",room) VALUES (? ,?) ", __c.ArrayToList(new Object[] {_v,_roomid}));
 };
return "";
}
public String  _saveenter(String _r1,String _s1,String _s2,String _s31,String _s32,String _s41,String _s42,String _s51,String _s52,String _channel) throws Exception{
_loadroom();
// Upsert keyed on the room and channel pair: an existing row has its nine entry fields
// overwritten, otherwise a new row is inserted.
if (_enterexists(_channel)) { 
_updateenter(_r1,_s1,_s2,_s31,_s32,_s41,_s42,_s51,_s52,_channel);
 }else {
_insertenter(_r1,_s1,_s2,_s31,_s32,_s41,_s42,_s51,_s52,_channel);
 };
return "";
}
public boolean  _enterexists(String _channel) throws Exception{
_loadroom();
if (_cursor.IsInitialized()) _cursor.Close();
// Parameters are bound room first, then channel, in the order of the WHERE clause.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT id FROM enter WHERE room = ? and channel = ? ", new String[] {_roomid,_channel})));
if (_cursor.getRowCount()>0) { 
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
return false;
}
public String  _getenterstring(String _key,String _channel) throws Exception{
_loadroom();
if (_cursor.IsInitialized()) _cursor.Close();
// With several matching rows only the first is read; no match gives an empty string.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT "+quoteIdentifier(_key)+" FROM enter WHERE room = ? and channel = ? ", new String[] {_roomid,_channel})));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition(0);
if (true) return _cursor.GetString(_key);
 }else {
if (true) return "";
 };
return "";
}
public boolean  _manasaexists() throws Exception{
_loadroom();
if (_cursor.IsInitialized()) _cursor.Close();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT id FROM manasa WHERE room = ? ", new String[] {_roomid})));
if (_cursor.getRowCount()>0) { 
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
return false;
}
public String  _getmanasastring(String _key) throws Exception{
_loadroom();
// Each recognised key selects just its own column, and GetString then reads that column by the
// same key name.
if ((_key).equals("pasuser")) { 
if (_cursor.IsInitialized()) _cursor.Close();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT pasuser FROM manasa WHERE room = ? ", new String[] {_roomid})));
 }else if((_key).equals("phoneset")) { 
if (_cursor.IsInitialized()) _cursor.Close();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT phoneset FROM manasa WHERE room = ? ", new String[] {_roomid})));
 };
if (_cursor.getRowCount()>0) { 
_cursor.setPosition(0);
if (true) return _cursor.GetString(_key);
 }else {
if (true) return "";
 };
return "";
}
public boolean  _ismanasafilled(String _key) throws Exception{
_loadroom();
String _cellstr = "";
if (_cursor.IsInitialized()) _cursor.Close();
// Returns true only when the first matching row holds text that is not null and not all
// whitespace, so "  " gives false and " 5 " gives true; no row gives false.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery2("SELECT "+quoteIdentifier(_key)+" FROM manasa WHERE room = ? ", new String[] {_roomid})));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition(0);
_cellstr = _cursor.GetString(_key);
if (true) return (_cellstr != null && _cellstr.trim().length()!=0);
 }else {
if (true) return __c.False;
 };
return false;
}
public String  _loadroom() throws Exception{
// Reads the preference stored under "heckBox" through the func module, replacing _roomid on every
// call.
_roomid = func._getpreference /*String*/ (getActivityBA(),"heckBox");
return "";
}
public String  _updateenter(String _r1,String _s1,String _s2,String _s31,String _s32,String _s41,String _s42,String _s51,String _s52,String _channel) throws Exception{
_loadroom();
// Overwrites the nine entry fields of the row for this room and channel but leaves ESimText and
// ESimText2 unchanged.
_db.ExecNonQuery2("UPDATE enter SET saveR01 = ? , saveS11 = ?, saveS21 = ? , saveS1N = ? , saveS2N = ? , savemmk1 = ? , savemmk2 = ? , saveSnm1 = ? , saveSnm2 = ? WHERE room = ? and channel = ? ", __c.ArrayToList(new Object[] {_r1,_s1,_s2,_s31,_s32,_s41,_s42,_s51,_s52,_roomid,_channel}));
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
