/*
 * Checks that session 2's list shows slides 59 to 117 and that picking a row starts the slide show
 * at the matching slide. The list is reached through the real main menu button, not through a
 * hand-built intent.
 */
package com.draradex.csortingpart2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class SessionListTest {

	/** Opens a session from the main menu, as a user would. */
	static Activity open(int sessionButton) throws Exception {
		// Launches the menu, clicks the given session button, then starts the intent that the
		// click produced.
		return MainMenuTest.start(MainMenuTest.click(MainMenuTest.launch(), sessionButton));
	}

	@Test
	public void sessionTwoListsItsSlidesAndOpensThePickedOne() throws Exception {
		Activity list = open(R.id.session2);
		ListView rows = (ListView) list.findViewById(R.id.tmlListView);
		// 117 - 59 + 1 = 59 rows.
		assertEquals(59, rows.getCount());
		TextView first = (TextView) rows.getAdapter().getView(0, null, rows);
		assertEquals(R.id.rowTextView, first.getId());
		assertEquals("59", first.getText().toString());
		assertEquals("117", rows.getItemAtPosition(58));

		// Row 3 maps to slide 59 + 3 = 62.
		shadowOf(rows).performItemClick(3);
		Intent show = shadowOf(list).getNextStartedActivity();
		assertEquals(SlideShow.class.getName(), show.getComponent().getClassName());
		assertEquals(2, show.getIntExtra(SessionList.EXTRA_SESSION, 0));
		assertEquals(62, show.getIntExtra(SlideShow.EXTRA_SLIDE, 0));
	}
}
