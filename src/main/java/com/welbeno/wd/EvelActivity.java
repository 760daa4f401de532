/*
 * Feedback form: submitting non-empty text finishes with result code R.layout.ly_register_view and
 * a REGISTER=True extra, the same result LoginActivity sends. The back button finishes without
 * setting a result.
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

import com.welbeno.common.CurApp;

public class EvelActivity extends Activity {
	
	EditText id_login_edit1;
	EditText id_login_edit2;
	EditText id_evel_text;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ly_evel_view);
		Button btn=(Button)findViewById(R.id.id_main_logout_button);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				String evelStr=id_evel_text.getText().toString().trim();
				// The text is trimmed first, so input of only spaces is rejected with a prompt and
				// the screen stays open.
				if(evelStr.length()<=0)
				{
					CurApp.self.showHMsg("请留下您的宝贵建议和意见");
				}else
				{
					// Disabling the button stops a second tap from setting the result again before
					// finish takes effect.
					v.setEnabled(false);
					Intent out=new Intent();
					out.putExtra("REGISTER", "True");
					EvelActivity.this.setResult(R.layout.ly_register_view,out);
					finish();
				}
			}  
		 });
		
		ImageButton btn1=(ImageButton)findViewById(R.id.id_main_back_button);
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				returnBack();
			}  
		 });

		// Assigning this after the listener is created works, because the listener reads the field
		// only when clicked.
		id_evel_text=(EditText)findViewById(R.id.id_evel_text);
	}
    protected void returnBack()
    {
    	finish();
    }

}
