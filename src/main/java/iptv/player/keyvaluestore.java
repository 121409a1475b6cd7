package iptv.player;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A persistent key-value store in a SQLite file: simple values are kept as strings, objects
 * serialized.
 */
public class keyvaluestore {
public SQLiteDatabase _sql1 = null;

public String  _initialize(BA _ba,String _dir,String _filename) throws Exception{
_sql1 = SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir,_filename),null);
// The key is the primary key, so each key holds at most one value.
_sql1.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value NONE)");
return "";
}
public String  _putsimple(String _key,Object _value) throws Exception{
// INSERT OR REPLACE overwrites a stored key, whether _putsimple or _putobject wrote it.
_sql1.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)",new Object[] {_key,BA.ObjectToString(_value)});
return "";
}
/**
 * Returns the value as a string, or "" when the key is missing.
 */
public String  _getsimple(String _key) throws Exception{
Cursor _c = _sql1.rawQuery("SELECT value FROM main WHERE key = ?",new String[] {_key});
try {
return _c.moveToFirst() ? _c.getString(0) : "";
} finally {
_c.close();
}
}
public String  _putobject(String _key,Object _value) throws Exception{
ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
ObjectOutputStream _out = new ObjectOutputStream(_bytes);
_out.writeObject(_value);
// Closing flushes the object stream's buffer. Bytes taken before it would be incomplete.
_out.close();
_sql1.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)",new Object[] {_key,_bytes.toByteArray()});
return "";
}
/**
 * Returns the object as stored, or null when the key is missing.
 */
public Object  _getobject(String _key) throws Exception{
Cursor _c = _sql1.rawQuery("SELECT value FROM main WHERE key = ?",new String[] {_key});
try {
if (!_c.moveToFirst()) {
return null;
}
// Only values written by _putobject deserialize here, and the stored class must still be loadable.
return new ObjectInputStream(new ByteArrayInputStream(_c.getBlob(0))).readObject();
} finally {
_c.close();
}
}
}
