/*
 * Robolectric tests that drive the registration and login screens by typing into fields and
 * clicking buttons. They check toasts, finishing state, result codes and what CurApp reads back
 * from the store. fill is the shared step; register and login each build a fresh activity and
 * submit it in one call, and other test classes reuse them to set up a signed-in user.
 */
package com.welbeno.wd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.welbeno.common.CurApp;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	/**
	 * Sets the field at each index of ids to the text at the same index, then clicks the button;
	 * texts needs at least ids.length entries.
	 */
	static <T extends Activity> T fill(T a, int button, int[] ids, String... texts)
	{
		for(int i=0;i<ids.length;i++)
			((EditText)a.findViewById(ids[i])).setText(texts[i]);
		a.findViewById(button).performClick();
		return a;
	}

	static final int[] REGISTER={R.id.id_register_input1, R.id.id_register_input2, R.id.id_register_input3};

	static RegisterActivity register(String... texts)
	{
		return fill(Robolectric.setupActivity(RegisterActivity.class), R.id.id_main_register_bt, REGISTER, texts);
	}

	static LoginActivity login(String nick, String pwd)
	{
		return fill(Robolectric.setupActivity(LoginActivity.class), R.id.id_main_login_bt,
			new int[]{R.id.id_login_edit1, R.id.id_login_edit2}, nick, pwd);
	}

	@Test
	public void registerFromLoginThenLogin() {
		LoginActivity a=Robolectric.setupActivity(LoginActivity.class);
		a.findViewById(R.id.id_main_register_bt).performClick();
		// Login opens registration for a result, so its intent is read from the for-result queue.
		Intent in=shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(RegisterActivity.class.getName(), in.getComponent().getClassName());
		RegisterActivity r=fill(Robolectric.buildActivity(RegisterActivity.class, in).setup().get(), R.id.id_main_register_bt,
			REGISTER, "小王", "138", "pw");
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		assertTrue(r.isFinishing());
		assertEquals(R.layout.ly_register_view, shadowOf(r).getResultCode());
		assertEquals("138", CurApp.self.getCurUser2().getString("id_register_input2"));
		// Registering writes only REGISTER; no user is signed in until a login succeeds.
		assertNull(CurApp.self.getCurUser());

		// A wrong nickname and then a wrong password each keep the login screen open with their
		// own toast.
		assertFalse(login("小李", "pw").isFinishing());
		assertEquals("用户昵称错误!", ShadowToast.getTextOfLatestToast());
		assertFalse(login("小王", "pw2").isFinishing());
		assertEquals("密码昵称错误!", ShadowToast.getTextOfLatestToast());
		// The padded nickname still matches the stored one, so login trims its input as
		// registration does.
		LoginActivity ok=login(" 小王 ", "pw");
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(ok.isFinishing());
		assertEquals(R.layout.ly_register_view, shadowOf(ok).getResultCode());
		// A successful login copies the registered record under USER.
		assertEquals("小王", CurApp.self.getCurUser().getString("id_register_input1"));
	}

	@Test
	public void loginAnswersMissingInputAndUnknownUser() {
		login("", "pw");
		assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
		login("小王", " ");
		assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
		assertFalse(login("小王", "pw").isFinishing());
		assertEquals("用户未注册，请先注册!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registrationNeedsEveryFieldAndReplacesTheLast() {
		// Each rejected attempt leaves the screen open and reports only the first empty field.
		assertFalse(register("", "138", "pw").isFinishing());
		assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
		register("小王", "", "pw");
		assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
		register("小王", "138", "");
		assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
		// None of the rejected attempts wrote a record.
		assertNull(CurApp.self.getCurUser2());

		register("小王", "138", "pw");
		register("小李", "139", "pw2");
		// The second registration overwrote the first.
		assertEquals("小李", CurApp.self.getCurUser2().getString("id_register_input1"));
	}
}
