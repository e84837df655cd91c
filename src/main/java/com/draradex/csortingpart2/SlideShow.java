/*
 * Shows one session's slides in a ViewFlipper, starting at the slide the intent asks for, and lets
 * the user swipe between slides or start and stop automatic flipping. Slide images are looked up
 * by name as drawables jb_<n>. A swipe is detected by comparing the X of the down and up events,
 * and the touch handler keeps downX between those two calls.
 */
package com.draradex.csortingpart2;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class SlideShow extends Activity implements View.OnTouchListener, View.OnClickListener {

	static final String EXTRA_SLIDE = "slide";

	private ViewFlipper flipper;
	private float downX;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1);
		int session = getIntent().getIntExtra(SessionList.EXTRA_SESSION, 1);
		int first = SessionList.firstSlide(session);
		flipper = (ViewFlipper) findViewById(R.id.view_flipper);
		ImageView image = (ImageView) findViewById(R.id.main_image_view);
		// The layout's own image view holds the first slide and each later slide gets a new
		// ImageView appended, so a child's index is its slide number minus first.
		for (int n = first; n <= SessionList.lastSlide(session); n++) {
			if (n > first) {
				image = new ImageView(this);
				flipper.addView(image);
			}
			image.setImageResource(getResources().getIdentifier("jb_" + n, "drawable", getPackageName()));
		}
		// Turns the slide number into a child index; for example, slide 119 in session 3 becomes
		// child 1.
		flipper.setDisplayedChild(getIntent().getIntExtra(EXTRA_SLIDE, first) - first);
		flipper.setOnTouchListener(this);
		findViewById(R.id.play).setOnClickListener(this);
		findViewById(R.id.stop).setOnClickListener(this);
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			// The down event has to be consumed, or the view would not be sent the matching up
			// event.
			return true;
		case MotionEvent.ACTION_UP:
			float upX = event.getX();
			// A leftward swipe advances to the next slide. When the two X values are equal,
			// neither branch runs and the slide stays put.
			if (upX < downX) {
				flipper.setInAnimation(this, R.anim.right_in);
				flipper.setOutAnimation(this, R.anim.left_out);
				flipper.showNext();
			} else if (upX > downX) {
				flipper.setInAnimation(this, R.anim.left_in);
				flipper.setOutAnimation(this, R.anim.right_out);
				flipper.showPrevious();
			}
			return true;
		}
		// Other actions, such as moves, are left unhandled.
		return false;
	}

	public void onClick(View v) {
		if (v.getId() == R.id.play)
			flipper.startFlipping();
		else
			flipper.stopFlipping();
	}
}
