/*
 * Shows the main menu and turns each button press into an outgoing intent: the store page of this
 * app, a plain-text share offered through a chooser, or one of three session lists. All five
 * buttons share the single onClick handler, which dispatches on the view id. The three session
 * buttons all go through openSession, which hands the number 1, 2 or 3 on to SessionList.
 */
package com.draradex.csortingpart2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.draradex.utilities.ExternalTextContent;

public class MainMenu extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		findViewById(R.id.rate_us).setOnClickListener(this);
		findViewById(R.id.share).setOnClickListener(this);
		findViewById(R.id.session1).setOnClickListener(this);
		findViewById(R.id.session2).setOnClickListener(this);
		findViewById(R.id.session3).setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rate_us:
			// The market URI is built from the running package name, so it always points at this
			// app's own store listing.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			break;
		case R.id.share:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, ExternalTextContent.share_header);
			share.putExtra(Intent.EXTRA_TEXT, ExternalTextContent.share_body);
			startActivity(Intent.createChooser(share, "Share via"));
			break;
		case R.id.session1:
			openSession(1);
			break;
		case R.id.session2:
			openSession(2);
			break;
		case R.id.session3:
			openSession(3);
			break;
		}
	}

	/**
	 * The session number travels as an int extra under SessionList's key, which SessionList reads
	 * back in onCreate.
	 */
	private void openSession(int session) {
		Intent intent = new Intent(this, SessionList.class);
		intent.putExtra(SessionList.EXTRA_SESSION, session);
		startActivity(intent);
	}
}
