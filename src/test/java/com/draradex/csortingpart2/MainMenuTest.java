/*
 * Checks under Robolectric that each main menu button starts the intended activity with the
 * intended data. The static helpers are shared by the other test classes. launch starts the app
 * the way a launcher would, start runs whatever activity an intent names, and click presses a view
 * and returns the intent it fired, so tests can chain from the menu to later screens.
 */
package com.draradex.csortingpart2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.draradex.utilities.ExternalTextContent;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/** Starts the Activity that an intent names, as Android would. */
	static Activity start(Intent intent) throws Exception {
		// The intent must name an explicit component, since the target class is resolved from that
		// component's class name.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start and resume, so its views exist and can
		// be clicked.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the app through the manifest's MAIN/LAUNCHER intent, as the device's launcher would. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Each call takes the next recorded started intent and returns null if the click started
		// nothing, so each click is checked on its own.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void buttonsHandOnTheirIntents() throws Exception {
		Activity menu = launch();
		assertEquals(MainMenu.class, menu.getClass());

		Intent rate = click(menu, R.id.rate_us);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The expected package name has to match the application id that the test runs under.
		assertEquals("market://details?id=com.draradex.csortingpart2", rate.getDataString());

		Intent chooser = click(menu, R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real share intent inside its EXTRA_INTENT extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(ExternalTextContent.share_header, share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(ExternalTextContent.share_body, share.getStringExtra(Intent.EXTRA_TEXT));

		int[] sessions = { R.id.session1, R.id.session2, R.id.session3 };
		// k counts sessions 1 to 3 and indexes the button ids with k - 1.
		for (int k = 1; k <= 3; k++) {
			Intent open = click(menu, sessions[k - 1]);
			assertEquals(SessionList.class.getName(), open.getComponent().getClassName());
			assertEquals(k, open.getIntExtra(SessionList.EXTRA_SESSION, 0));
		}
	}
}
