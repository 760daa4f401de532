/*
 * Holds the running Application in a static field and reads the signed-in and registered accounts
 * as JSON, parsed from the key-value store under USER and REGISTER.
 */
package com.welbeno.common;

import android.app.Application;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.welbeno.db.TKVStoreDao;

//应用
public class CurApp extends Application {

	public static CurApp self;

	@Override
	public void onCreate() {
		super.onCreate();
		// Other classes reach the app through self, so it must be set before any of them runs.
		self=this;
	}

	public void showHMsg(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	//当前登录账号
	public JSONObject getCurUser()
	{
		return getJson("USER");
	}

	//已注册账号
	public JSONObject getCurUser2()
	{
		return getJson("REGISTER");
	}

	protected JSONObject getJson(String key)
	{
		String value=new TKVStoreDao().getValue(key);
		// Returns null when the store has no row for the key.
		return value==null?null:JSONObject.parseObject(value);
	}
}
