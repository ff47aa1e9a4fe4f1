/*
 * Application entry point that, on each process start, rewrites a saved camera speed of STILL into
 * parallax switched off plus a MEDIUM speed in the shared settings file.
 */
package com.jalsavel.skyatdawnlw.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalsavel.skyatdawnlw.common.scene.settings.PrefKey;
import com.jalsavel.skyatdawnlw.common.scene.settings.values.CameraSpeed;

/**
 * Application class.
 */
public class WallpaperApp extends Application {

	private void migrateSettings() {
		SharedPreferences settings = getSharedPreferences(
				"skyatdawn_settings", Context.MODE_PRIVATE);

		if (settings != null) {
			String cameraSpeed = settings.getString(
					PrefKey.camera_speed.name(), null);

			// Only the STILL value triggers this; once rewritten, the value is MEDIUM, so later
			// starts leave the settings untouched.
			if (cameraSpeed != null && cameraSpeed.equals("STILL")) {
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean(PrefKey.enable_parallax.name(), false);
				editor.putString(PrefKey.camera_speed.name(),
						CameraSpeed.MEDIUM.name());
				editor.commit();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void onCreate() {
		super.onCreate();

		// Migrate older STILL camera speed setting.
		migrateSettings();
	}
}
