/*
 * Lists the slide numbers of one session and opens the slide show at the picked slide. firstSlide
 * and lastSlide split the SLIDES slides into SESSIONS consecutive ranges, and SlideShow uses the
 * same ranges. Both the rows and the slide sent on a click derive from those ranges, so row
 * position p always means slide firstSlide(session) + p.
 */
package com.draradex.csortingpart2;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class SessionList extends Activity implements AdapterView.OnItemClickListener {

	static final String EXTRA_SESSION = "session";
	static final int SLIDES = 176;
	static final int SESSIONS = 3;

	private int session;

	/** The number of the first slide of a session. */
	static int firstSlide(int session) {
		// Integer division spreads the remainder: with 176 and 3, session 2 starts at 176/3 + 1 =
		// 59 and session 3 at 352/3 + 1 = 118.
		return (session - 1) * SLIDES / SESSIONS + 1;
	}

	/** The number of the last slide of a session. */
	static int lastSlide(int session) {
		// Session 2 ends at 352/3 = 117 and session 3 at 176, so each range ends just before the
		// next one starts, with no gap or overlap.
		return session * SLIDES / SESSIONS;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_list);
		// Falls back to session 1 when the intent carries no session extra.
		session = getIntent().getIntExtra(EXTRA_SESSION, 1);
		List<String> rows = new ArrayList<String>();
		for (int n = firstSlide(session); n <= lastSlide(session); n++)
			rows.add(String.valueOf(n));
		ListView list = (ListView) findViewById(R.id.tmlListView);
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.simplerow, R.id.rowTextView, rows));
		list.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, SlideShow.class);
		intent.putExtra(EXTRA_SESSION, session);
		intent.putExtra(SlideShow.EXTRA_SLIDE, firstSlide(session) + position);
		startActivity(intent);
	}
}
