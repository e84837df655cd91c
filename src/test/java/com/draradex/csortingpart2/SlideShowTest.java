/*
 * Walks from the main menu to session 3's slide show. It checks the flipper's slides, its starting
 * child, swipes both ways with the right animations, and play and stop. The flipper field is set
 * once the show has started, and swipe and assertAnimations then work on it.
 */
package com.draradex.csortingpart2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewFlipper;

@RunWith(RobolectricTestRunner.class)
public class SlideShowTest {

	private ViewFlipper flipper;

	/**
	 * Sends a down event and then an up event 10 ms apart at the given X positions; a fromX
	 * greater than toX makes a leftward swipe.
	 */
	private void swipe(float fromX, float toX) {
		flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/** Where an animation puts the slide at its start and end, in widths of the screen: -1 left, 1 right. */
	private static String path(Animation animation) {
		// Initializes for a 100-pixel view inside a 100-pixel parent, so dividing the X
		// translation by 100 gives screen widths.
		animation.initialize(100, 100, 100, 100);
		animation.setStartTime(0);
		float[] x = new float[2];
		for (int i = 0; i < 2; i++) {
			Transformation t = new Transformation();
			// Samples the transformation at time 0 and at the full duration, which gives the
			// animation's start and end positions.
			animation.getTransformation(i * animation.getDuration(), t);
			float[] values = new float[9];
			t.getMatrix().getValues(values);
			x[i] = values[Matrix.MTRANS_X] / 100;
		}
		// Rounds to whole widths; for example, a slide entering from the right reads 1..0.
		return Math.round(x[0]) + ".." + Math.round(x[1]);
	}

	private void assertAnimations(String in, String out) {
		assertEquals(in, path(flipper.getInAnimation()));
		assertEquals(out, path(flipper.getOutAnimation()));
	}

	@Test
	public void sessionThreeSwipesAndPlays() throws Exception {
		Activity list = SessionListTest.open(R.id.session3);
		ListView rows = (ListView) list.findViewById(R.id.tmlListView);
		// Row 1 of session 3 is slide 119, so the show opens at child 1.
		shadowOf(rows).performItemClick(1);
		Activity show = MainMenuTest.start(shadowOf(list).getNextStartedActivity());
		flipper = (ViewFlipper) show.findViewById(R.id.view_flipper);
		// Session 3 holds 176 - 118 + 1 = 59 slides, from jb_118 to jb_176.
		assertEquals(59, flipper.getChildCount());
		assertEquals(R.id.main_image_view, flipper.getChildAt(0).getId());
		assertEquals(R.drawable.jb_118, shadowOf(((ImageView) flipper.getChildAt(0)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.jb_176, shadowOf(((ImageView) flipper.getChildAt(58)).getDrawable()).getCreatedFromResId());
		assertEquals(1, flipper.getDisplayedChild());

		// Moving from 300 to 100 is a leftward swipe. It should advance to child 2, with the new
		// slide coming in from the right and the old one leaving to the left.
		swipe(300, 100);
		assertEquals(2, flipper.getDisplayedChild());
		assertAnimations("1..0", "0..-1");
		swipe(100, 300);
		assertEquals(1, flipper.getDisplayedChild());
		assertAnimations("-1..0", "0..1");
		// An up event at the same X as the down should leave the displayed slide unchanged.
		swipe(200, 200);
		assertEquals(1, flipper.getDisplayedChild());

		show.findViewById(R.id.play).performClick();
		assertTrue(flipper.isFlipping());
		show.findViewById(R.id.stop).performClick();
		assertFalse(flipper.isFlipping());
	}
}
