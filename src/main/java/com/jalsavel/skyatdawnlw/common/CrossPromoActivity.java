package com.jalsavel.skyatdawnlw.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Promotes another app; the store link comes in the "marketUri" extra.
 */
public class CrossPromoActivity extends Activity {

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The handlers below are public and take a View, the form that android:onClick in a layout
		// calls.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cross_promo);
	}

	/**
	 * On click handler for "Get it": opens the store link.
	 *
	 * @param view the button, ignored.
	 */
	public void onGetClicked(View view) {
		ShareHelper.openUrl(this, getIntent().getStringExtra("marketUri"));
		// Closes whether or not the link opened; a missing handler is only logged.
		finish();
	}

	/**
	 * On click handler for "No, thanks".
	 *
	 * @param view the button, ignored.
	 */
	public void onCloseClicked(View view) {
		finish();
	}
}
