/*
 * Robolectric tests for the two add-money screens and the feedback screen. Before each test a user
 * is registered and signed in, because both add-money screens show the signed-in nickname.
 */
package com.welbeno.wd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeFeedbackTest {

	@Before
	public void logIn() {
		LoginActivityTest.register("小王", "138", "pw");
		LoginActivityTest.login("小王", "pw");
	}

	static String text(Activity a, int id)
	{
		return ((TextView)a.findViewById(id)).getText().toString();
	}

	@Test
	public void amountOpensPaymentAndIsUncheckedOnReturn() {
		AddMoney1Activity a=Robolectric.setupActivity(AddMoney1Activity.class);
		assertEquals("小王", text(a, R.id.id_add_money_user));
		RadioButton rd1=(RadioButton)a.findViewById(R.id.id_add_money_rd1);
		RadioButton rd3=(RadioButton)a.findViewById(R.id.id_add_money_rd3);
		rd1.performClick();
		// Drains the intent started by the first choice so that the next read sees the one from
		// rd3.
		shadowOf(a).getNextStartedActivity();
		rd3.performClick();
		// Choosing rd3 unchecks rd1, so the options act as one group.
		assertTrue(rd3.isChecked());
		assertFalse(rd1.isChecked());
		// rd3 stands for the amount 40, and it opens payment for a result.
		Intent in=shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(AddMoney2Activity.class.getName(), in.getComponent().getClassName());
		assertEquals("40", in.getStringExtra("id_add_money_price"));

		// After a cancelled return no amount stays checked.
		shadowOf(a).receiveResult(in, Activity.RESULT_CANCELED, null);
		assertFalse(rd3.isChecked());
		a.findViewById(R.id.id_main_back_button).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void paymentShowsUserAndPriceAndIsBusy() {
		// The price arrives as a string extra, and the screen shows it with the 元 suffix, so 150
		// becomes 150元.
		Intent in=new Intent().putExtra("id_add_money_price", "150");
		AddMoney2Activity a=Robolectric.buildActivity(AddMoney2Activity.class, in).setup().get();
		assertEquals("小王", text(a, R.id.id_add_money_user));
		assertEquals("150元", text(a, R.id.id_add_money_price));
		// This payment option only reports that the system is busy.
		a.findViewById(R.id.id_add_money_pay4).performClick();
		assertEquals("系统繁忙，稍后再试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackNeedsTextThenFinishes() {
		EvelActivity a=Robolectric.setupActivity(EvelActivity.class);
		// The submit control reuses the logout button id.
		TextView submit=(TextView)a.findViewById(R.id.id_main_logout_button);
		submit.performClick();
		assertEquals("请留下您的宝贵建议和意见", ShadowToast.getTextOfLatestToast());
		// Empty feedback shows a prompt and keeps the screen open.
		assertFalse(a.isFinishing());
		((TextView)a.findViewById(R.id.id_evel_text)).setText("很好用");
		submit.performClick();
		// After a valid submit the button is disabled and the activity finishes, with the layout
		// id as its result code.
		assertFalse(submit.isEnabled());
		assertTrue(a.isFinishing());
		assertEquals(R.layout.ly_register_view, shadowOf(a).getResultCode());
	}
}
