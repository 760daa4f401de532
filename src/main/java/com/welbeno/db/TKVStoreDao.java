/*
 * Keeps string values under string keys in one table of the app's private SQLite database. Each
 * call opens the database, creating the table if needed, and closes it before returning.
 */
package com.welbeno.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welbeno.common.CurApp;

//键值存储
public class TKVStoreDao {

	protected SQLiteDatabase open()
	{
		SQLiteDatabase db=CurApp.self.openOrCreateDatabase("welbeno.db", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS TKVStore(name TEXT PRIMARY KEY, value TEXT)");
		return db;
	}

	public void setValue(String key,String value)
	{
		SQLiteDatabase db=open();
		try {
			// REPLACE overwrites any row with the same name, so a key never holds more than one
			// value.
			db.execSQL("REPLACE INTO TKVStore(name,value) VALUES(?,?)", new Object[]{key,value});
		} finally {
			db.close();
		}
	}

	public String getValue(String key)
	{
		SQLiteDatabase db=open();
		Cursor c=db.rawQuery("SELECT value FROM TKVStore WHERE name=?", new String[]{key});
		try {
			return c.moveToFirst()?c.getString(0):null;
		} finally {
			c.close();
			db.close();
		}
	}
}
