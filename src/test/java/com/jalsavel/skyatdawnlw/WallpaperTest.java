/*
 * Checks how the app rewrites the shared settings at startup and when the wallpaper service
 * starts, and that the manifest ties the Lite service to its settings screen. Both tests use the
 * same "skyatdawn_settings" file through fields taken from the Robolectric application.
 */
package com.jalsavel.skyatdawnlw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.jalsavel.skyatdawnlw.lite.GoogleLiteSettingsActivity;
import com.jalsavel.skyatdawnlw.lite.Lite;

/** The settings migration at app start and the live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * Robolectric creates a fresh application for each test, so the settings start empty in each.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences settings =
			app.getSharedPreferences("skyatdawn_settings", Context.MODE_PRIVATE);

	@Test
	public void appStartMigratesOnlyStillCameraSpeed() {
		settings.edit().putString("camera_speed", "STILL").putBoolean("enable_parallax", true).commit();
		// Calling onCreate again reruns the migration: a STILL camera speed becomes MEDIUM and
		// parallax is switched off.
		app.onCreate();
		assertEquals("MEDIUM", settings.getString("camera_speed", null));
		assertFalse(settings.getBoolean("enable_parallax", true));

		// Any other speed is left as it is, and parallax keeps its stored true.
		settings.edit().putString("camera_speed", "FAST").putBoolean("enable_parallax", true).commit();
		app.onCreate();
		assertEquals("FAST", settings.getString("camera_speed", null));
		assertTrue(settings.getBoolean("enable_parallax", false));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void engineDrawsDawnSkyAndServiceLoadsDefaults() throws Exception {
		Bitmap frame = Start.drawFrame(Lite.class);

		// The top-left and bottom-left pixels must equal the two end colours of the dawn sky.
		assertEquals(app.getColor(R.color.sky_dawn_top), frame.getPixel(0, 0));
		assertEquals(app.getColor(R.color.sky_dawn_bottom), frame.getPixel(0, frame.getHeight() - 1));
		// Only the service and engine ran, yet the defaults are stored: MEDIUM speed with parallax
		// on.
		assertEquals("MEDIUM", settings.getString("camera_speed", null));
		assertTrue(settings.getBoolean("enable_parallax", false));

		ResolveInfo service = app.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
				PackageManager.GET_META_DATA).get(0);
		assertEquals(Lite.class.getName(), service.serviceInfo.name);
		assertEquals(GoogleLiteSettingsActivity.class.getName(),
				new WallpaperInfo(app, service).getSettingsActivity());
	}
}
