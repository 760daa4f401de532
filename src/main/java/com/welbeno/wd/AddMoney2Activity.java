/*
 * Payment step of the recharge flow: shows the logged-in user's id_register_input1 value and the
 * price from the id_add_money_price extra with 元 appended. All five pay buttons share one click
 * handler that shows the same long toast and keeps the screen open. Only the back button finishes
 * it, which hands control back to AddMoney1Activity's onActivityResult.
 */
package com.welbeno.wd;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.welbeno.common.CurApp;

//充值
public class AddMoney2Activity extends Activity implements View.OnClickListener{

	RadioButton id_add_money_rd1;
	RadioButton id_add_money_rd2;
	RadioButton id_add_money_rd3;
	RadioButton id_add_money_rd4;
	RadioButton id_add_money_rd5;
	RadioButton id_add_money_rd6;
	RadioButton id_add_money_rd7;
	RadioButton id_add_money_rd8;
	RadioButton id_add_money_rd9;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ly_add_money_view_2);

		ImageButton btn=(ImageButton)findViewById(R.id.id_main_back_button);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				returnBack();
			}  
		 });
		JSONObject userinfo=CurApp.self.getCurUser();
		TextView usertext=(TextView)findViewById(R.id.id_add_money_user);
		usertext.setText(userinfo.getString("id_register_input1"));
		
		
		// A missing extra gives the text "null元", because string concatenation turns null into
		// "null".
		String price=this.getIntent().getStringExtra("id_add_money_price")+"元";
		TextView pricetext=(TextView)findViewById(R.id.id_add_money_price);
		pricetext.setText(price);
		
		Button btn1=(Button)findViewById(R.id.id_add_money_pay1);
		btn1.setOnClickListener(this);
		Button btn2=(Button)findViewById(R.id.id_add_money_pay2);
		btn2.setOnClickListener(this);
		Button btn3=(Button)findViewById(R.id.id_add_money_pay3);
		btn3.setOnClickListener(this);
		Button btn4=(Button)findViewById(R.id.id_add_money_pay4);
		btn4.setOnClickListener(this);
		Button btn5=(Button)findViewById(R.id.id_add_money_pay5);
		btn5.setOnClickListener(this);
	}
    protected void returnBack()
    {
    	finish();
    }

	@Override
	public void onClick(View v) {
		// The view argument is not inspected, so all five pay buttons behave identically.
		Toast.makeText(this, "系统繁忙，稍后再试",  Toast.LENGTH_LONG).show();
	}

}
