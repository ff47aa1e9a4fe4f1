package com.jalsavel.skyatdawnlw.common;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jalsavel.skyatdawnlw.R;

/**
 * Welcome screen with two buttons that lead to the wallpaper pickers.
 */
public abstract class WelcomeActivity extends Activity implements View.OnClickListener {

	/** The wallpaper service offered by the first button. */
	private Class<?> serviceClass;

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
	}

	/**
	 * Sets up the buttons: the first previews the wallpaper, the second opens the live
	 * wallpaper chooser.
	 *
	 * @param serviceClass the wallpaper service to preview.
	 * @param pickTextId the text of the first button.
	 * @param altPickTextId the text of the second button.
	 */
	protected void setupPickers(Class<?> serviceClass, int pickTextId, int altPickTextId) {
		// Call this after setContentView, since both buttons are looked up in the welcome layout;
		// the class is kept for the first button's intent.
		this.serviceClass = serviceClass;
		Button pick = (Button) findViewById(R.id.pick);
		pick.setText(pickTextId);
		pick.setOnClickListener(this);
		Button altPick = (Button) findViewById(R.id.alt_pick);
		altPick.setText(altPickTextId);
		altPick.setOnClickListener(this);
	}

	/** {@inheritDoc} */
	@Override
	public void onClick(View view) {
		// Any click other than the first button opens the general chooser.
		if (view.getId() == R.id.pick) {
			Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// This opens the picker directly on this service's preview.
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(this, serviceClass));
			startActivity(intent);
		} else {
			startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
		}
	}
}
