/*
 * Login screen that checks typed credentials against the registered user from
 * CurApp.self.getCurUser2. gotoLoginCheck tests, in order, for an empty nickname, an empty
 * password, no registered user, a nickname mismatch and a password mismatch. Each failure shows a
 * message and stops. On success it saves the user under the key USER through TKVStoreDao and
 * finishes with result code R.layout.ly_register_view and REGISTER=True. The register button opens
 * RegisterActivity for a result that onActivityResult ignores.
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

//登陆
public class LoginActivity extends Activity {
	
	EditText id_login_edit1;
	EditText id_login_edit2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ly_login_view);

		ImageButton btn1=(ImageButton)findViewById(R.id.id_main_back_button);
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				returnBack();
			}  
		 });

		Button btn2=(Button)findViewById(R.id.id_main_register_bt);
		btn2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				gotoRegister();
			}  
		 });

		id_login_edit1=(EditText)findViewById(R.id.id_login_edit1);
		id_login_edit2=(EditText)findViewById(R.id.id_login_edit2);
		
		Button btn3=(Button)findViewById(R.id.id_main_login_bt);
		btn3.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				gotoLoginCheck();
			}  
		 });
	}
	
	protected void gotoLoginCheck()
	{
		if(id_login_edit1.getText().toString().trim().length()<1)
		{
			CurApp.self.showHMsg("请输入昵称！");
		}
		else if(id_login_edit2.getText().toString().trim().length()<1)
		{
			CurApp.self.showHMsg("请输入密码！");
		}
		else
		{
			JSONObject info=CurApp.self.getCurUser2();
			if(info==null)
			{
				CurApp.self.showHMsg("用户未注册，请先注册!");
			}
			else
			{
				// Field 1 is compared with the nickname box and field 3 with the password box;
				// field 2 is only copied into the saved record.
				String id_register_input1=info.getString("id_register_input1");
				String id_register_input2=info.getString("id_register_input2");
				String id_register_input3=info.getString("id_register_input3");
				// Both inputs are trimmed before an exact, case-sensitive equals check, so
				// surrounding spaces are ignored.
				if(!id_login_edit1.getText().toString().trim().equals(id_register_input1))
				{
					CurApp.self.showHMsg("用户昵称错误!");
				}
				else if(!id_login_edit2.getText().toString().trim().equals(id_register_input3))
				{
					CurApp.self.showHMsg("密码昵称错误!");
				}
				else
				{
					// A fresh object holds just the three register fields, so any other keys in
					// info are not saved.
					JSONObject js=new JSONObject();
					js.put("id_register_input1", id_register_input1);
					js.put("id_register_input2", id_register_input2);
					js.put("id_register_input3", id_register_input3);
					//保存当前账号信息
					TKVStoreDao dao=new TKVStoreDao();
					dao.setValue("USER", js.toString());
					
					Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
					Intent out=new Intent();
					out.putExtra("REGISTER", "True");
					// The result code is the layout id, not RESULT_OK, matching what EvelActivity
					// sends.
					LoginActivity.this.setResult(R.layout.ly_register_view,out);
					finish();
				}
			}
		}
		
	}
	
	private void gotoRegister() {
		Intent in=new Intent();
		in.setClass(this, RegisterActivity.class);
		startActivityForResult(in, R.layout.ly_register_view);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
    protected void returnBack()
    {
    	finish();
    }
    

}
