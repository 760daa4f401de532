/*
 * Home screen with three buttons. Feedback opens EvelActivity, add money opens AddMoney1Activity
 * only when a signed-in user is stored, and every other case goes to LoginActivity.
 */
package com.welbeno.wd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.welbeno.common.CurApp;

//首页
public class MainActivity extends Activity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ly_main_view);

		findViewById(R.id.id_main_login_bt).setOnClickListener(this);
		findViewById(R.id.id_main_add_money_bt).setOnClickListener(this);
		findViewById(R.id.id_main_evel_bt).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent in=new Intent();
		if(v.getId()==R.id.id_main_evel_bt)
		{
			in.setClass(this, EvelActivity.class);
		}
		else if(v.getId()==R.id.id_main_add_money_bt && CurApp.self.getCurUser()!=null)
		{
			in.setClass(this, AddMoney1Activity.class);
		}
		else
		{
			// Reached by the login button and by add money when getCurUser returns null, so an
			// unsigned user is sent to log in first.
			in.setClass(this, LoginActivity.class);
		}
		startActivity(in);
	}

}
