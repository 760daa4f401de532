/*
 * Robolectric test that starts the home screen from the package's launch intent. It checks which
 * screen each button opens, both before and after a user registers and signs in through the
 * LoginActivityTest helpers.
 */
package com.welbeno.wd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.welbeno.common.CurApp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static String open(Activity a, int button)
	{
		a.findViewById(button).performClick();
		// Returns the target class of the intent the click queued.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherOpensEachScreen() {
		// The test application must be CurApp so that self is set.
		assertSame(CurApp.self, RuntimeEnvironment.getApplication());
		Intent launch=CurApp.self.getPackageManager().getLaunchIntentForPackage("com.welbeno.wd");
		MainActivity main=Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		assertEquals(LoginActivity.class.getName(), open(main, R.id.id_main_login_bt));
		// With no stored user, add money falls through to login.
		assertEquals(LoginActivity.class.getName(), open(main, R.id.id_main_add_money_bt));
		assertEquals(EvelActivity.class.getName(), open(main, R.id.id_main_evel_bt));

		LoginActivityTest.register("小王", "138", "pw");
		LoginActivityTest.login("小王", "pw");
		// Once login has stored USER, the same button opens the first add-money screen.
		assertEquals(AddMoney1Activity.class.getName(), open(main, R.id.id_main_add_money_bt));
	}
}
