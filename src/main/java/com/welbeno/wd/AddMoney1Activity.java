/*
 * Recharge amount picker: nine radio buttons each carry a price string as their tag, and tapping
 * one opens AddMoney2Activity with that price. onCheckedChanged makes the buttons act as one
 * exclusive group by checking only the tapped button. selectEd guards against re-entry there,
 * because each setChecked call fires the listener again. nowRbo remembers the tapped button so
 * onActivityResult can clear it when the payment screen closes.
 */
package com.welbeno.wd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbeno.common.CurApp;

//充值
public class AddMoney1Activity extends Activity implements OnCheckedChangeListener{

	RadioButton id_add_money_rd1;
	RadioButton id_add_money_rd2;
	RadioButton id_add_money_rd3;
	RadioButton id_add_money_rd4;
	RadioButton id_add_money_rd5;
	RadioButton id_add_money_rd6;
	RadioButton id_add_money_rd7;
	RadioButton id_add_money_rd8;
	RadioButton id_add_money_rd9;

	/**
	 * Non-null only while this class is toggling buttons itself; onCheckedChanged ignores every
	 * callback while it is set.
	 */
	Object selectEd=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ly_add_money_view_1);
		
		ImageButton btn=(ImageButton)findViewById(R.id.id_main_back_button);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				returnBack();
			}  
		 });
		
		JSONObject userinfo=CurApp.self.getCurUser();
		TextView usertext=(TextView)findViewById(R.id.id_add_money_user);
		// A null user from getCurUser would throw here, so this screen needs a logged-in user.
		usertext.setText(userinfo.getString("id_register_input1"));

		id_add_money_rd1=(RadioButton)this.findViewById(R.id.id_add_money_rd1);
		// The tag is passed on unchanged as the price extra; tapping this button sends "10".
		id_add_money_rd1.setTag("10");
		id_add_money_rd1.setOnCheckedChangeListener(this);
		id_add_money_rd2=(RadioButton)this.findViewById(R.id.id_add_money_rd2);
		id_add_money_rd2.setTag("20");
		id_add_money_rd2.setOnCheckedChangeListener(this);
		id_add_money_rd3=(RadioButton)this.findViewById(R.id.id_add_money_rd3);
		id_add_money_rd3.setTag("40");
		id_add_money_rd3.setOnCheckedChangeListener(this);
		id_add_money_rd4=(RadioButton)this.findViewById(R.id.id_add_money_rd4);
		id_add_money_rd4.setTag("50");
		id_add_money_rd4.setOnCheckedChangeListener(this);
		id_add_money_rd5=(RadioButton)this.findViewById(R.id.id_add_money_rd5);
		id_add_money_rd5.setTag("80");
		id_add_money_rd5.setOnCheckedChangeListener(this);
		id_add_money_rd6=(RadioButton)this.findViewById(R.id.id_add_money_rd6);
		id_add_money_rd6.setTag("100");
		id_add_money_rd6.setOnCheckedChangeListener(this);
		id_add_money_rd7=(RadioButton)this.findViewById(R.id.id_add_money_rd7);
		id_add_money_rd7.setTag("150");
		id_add_money_rd7.setOnCheckedChangeListener(this);
		id_add_money_rd8=(RadioButton)this.findViewById(R.id.id_add_money_rd8);
		id_add_money_rd8.setTag("200");
		id_add_money_rd8.setOnCheckedChangeListener(this);
		id_add_money_rd9=(RadioButton)this.findViewById(R.id.id_add_money_rd9);
		id_add_money_rd9.setTag("300");
		id_add_money_rd9.setOnCheckedChangeListener(this);
		
	}

    protected void returnBack()
    {
    	finish();
    }
    
	/**
	 * Last tapped button, set before the payment screen starts so onActivityResult can uncheck it.
	 */
	RadioButton nowRbo=null;
    
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// selectEd guards against re-entry while the other buttons are being toggled
		if(selectEd==null)
		{
			selectEd=buttonView;
			nowRbo=(RadioButton)buttonView;
			// Each button ends checked only if it is the tapped one: tapping rd3 checks rd3 and
			// unchecks the other eight. Their own change callbacks return early because selectEd
			// is set.
			id_add_money_rd1.setChecked(buttonView.getId()==R.id.id_add_money_rd1);  
			id_add_money_rd2.setChecked(buttonView.getId()==R.id.id_add_money_rd2);  
			id_add_money_rd3.setChecked(buttonView.getId()==R.id.id_add_money_rd3);  
			id_add_money_rd4.setChecked(buttonView.getId()==R.id.id_add_money_rd4);  
			id_add_money_rd5.setChecked(buttonView.getId()==R.id.id_add_money_rd5);  
			id_add_money_rd6.setChecked(buttonView.getId()==R.id.id_add_money_rd6);  
			id_add_money_rd7.setChecked(buttonView.getId()==R.id.id_add_money_rd7);  
			id_add_money_rd8.setChecked(buttonView.getId()==R.id.id_add_money_rd8);  
			id_add_money_rd9.setChecked(buttonView.getId()==R.id.id_add_money_rd9);  
			// Only a newly checked button opens the payment screen; with the tag "40" it shows
			// 40元.
			if(isChecked==true)
			{
				String price=(String)buttonView.getTag();
				Intent in=new Intent();
				in.putExtra("id_add_money_price", price);
				in.setClass(this, AddMoney2Activity.class);
				// The layout id doubles as the request code that onActivityResult matches.
				startActivityForResult(in, R.layout.ly_add_money_view_2);
			}
			selectEd=null;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==R.layout.ly_add_money_view_2)
		{
			// Unchecking behind the guard does not re-run onCheckedChanged. It leaves no button
			// checked, so tapping the same amount again fires a change and reopens the payment
			// screen.
			selectEd=nowRbo;
			nowRbo.setChecked(false);
			selectEd=null;
		}
		
	}
	
}
