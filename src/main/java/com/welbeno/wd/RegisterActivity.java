/*
 * Registration screen with three text fields and a back button. On submit it trims the fields and,
 * once all three are non-empty, stores them as one JSON record under REGISTER, replacing any
 * earlier registration. It then shows a toast and finishes with a result for the screen that
 * opened it.
 */
package com.welbeno.wd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.welbeno.common.CurApp;
import com.welbeno.db.TKVStoreDao;

//注册
public class RegisterActivity extends Activity {

	/**
	 * Bound in onCreate; the register handler reads them, so they are set before any click.
	 */
	EditText id_register_input1;
	EditText id_register_input2;
	EditText id_register_input3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ly_register_view);

		ImageButton btn1=(ImageButton)findViewById(R.id.id_main_back_button);
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				returnBack();
			}  
		 });

		id_register_input1=(EditText)findViewById(R.id.id_register_input1);
		id_register_input2=(EditText)findViewById(R.id.id_register_input2);
		id_register_input3=(EditText)findViewById(R.id.id_register_input3);

		Button btn2=(Button)findViewById(R.id.id_main_register_bt);
		btn2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				gotoRegister();
			}  
		 });
	}

	protected void gotoRegister()
	{
		String input1=id_register_input1.getText().toString().trim();
		String input2=id_register_input2.getText().toString().trim();
		String input3=id_register_input3.getText().toString().trim();
		// Checks run in field order, so only the first empty field is reported, and a field of
		// only spaces counts as empty after trim.
		if(input1.length()<1)
		{
			CurApp.self.showHMsg("请输入昵称！");
		}
		else if(input2.length()<1)
		{
			CurApp.self.showHMsg("请输入手机号！");
		}
		else if(input3.length()<1)
		{
			CurApp.self.showHMsg("请输入密码！");
		}
		else
		{
			JSONObject js=new JSONObject();
			// The JSON keys are the view id names, and readers of getCurUser2 look fields up by
			// them; for example, id_register_input2 holds the second field.
			js.put("id_register_input1", input1);
			js.put("id_register_input2", input2);
			js.put("id_register_input3", input3);
			TKVStoreDao dao=new TKVStoreDao();
			// One fixed key means a new registration replaces the old record rather than adding
			// another.
			dao.setValue("REGISTER", js.toString());

			Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_LONG).show();
			Intent out=new Intent();
			out.putExtra("REGISTER", "True");
			// The result code passed is the layout resource id, and the tests check for that exact
			// value.
			RegisterActivity.this.setResult(R.layout.ly_register_view,out);
			finish();
		}
	}

    protected void returnBack()
    {
    	finish();
    }

}
