/*
 * Drives the lite app's screens under Robolectric and checks the intents they start and the
 * settings they write. Each test builds an activity, clicks a view found by its visible text
 * through Start.findText, then takes the next started intent from the activity's shadow. Within a
 * test the "skyatdawn_settings" file carries state between activities: the back-press test writes
 * a rule into it and clears it again before its last case.
 */
package com.jalsavel.skyatdawnlw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalsavel.skyatdawnlw.common.CrossPromoActivity;
import com.jalsavel.skyatdawnlw.lite.AmazonLiteSettingsActivity;
import com.jalsavel.skyatdawnlw.lite.GoogleLiteSettingsActivity;
import com.jalsavel.skyatdawnlw.lite.Lite;
import com.jalsavel.skyatdawnlw.lite.LiteWelcomeActivity;

/** The welcome screen, the lite settings and the cross promo. */
@RunWith(RobolectricTestRunner.class)
public class LiteScreensTest {

	/** Clicks the view that shows the text and returns the intent that it started. */
	static Intent click(Activity activity, String text) {
		// findText returns null when no visible TextView shows exactly this text, so a mistyped
		// label fails here with a NullPointerException rather than an assertion message.
		Start.findText(activity.getWindow().getDecorView(), text).performClick();
		// getNextStartedActivity removes the oldest unread intent from the shadow's queue, so each
		// call consumes one intent; null means nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void welcomeButtonsOpenPreviewAndChooser() {
		// setup() runs the activity through create, start and resume, so its layout exists before
		// any click.
		Activity welcome = Robolectric.buildActivity(LiteWelcomeActivity.class).setup().get();

		// The label comes from the string resource, so the test follows any rewording of the
		// button.
		Intent preview = click(welcome, welcome.getString(R.string.pick_lite));
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		// The preview intent must name the Lite service as its wallpaper component.
		assertEquals(new ComponentName(welcome, Lite.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				click(welcome, welcome.getString(R.string.pick_alt_lite)).getAction());
	}

	@Test
	public void liteSettingsShowVersionSaveSoundsAndOpenLinks() {
		Activity google = Robolectric.buildActivity(GoogleLiteSettingsActivity.class).setup().get();

		assertEquals("Version 1.0", ((TextView) google.findViewById(R.id.version)).getText().toString());
		// The read defaults to false, so the click must actually store true under
		// play_bird_sounds.
		google.findViewById(R.id.free_feature_sounds).performClick();
		assertTrue(google.getSharedPreferences("skyatdawn_settings", Context.MODE_PRIVATE)
				.getBoolean("play_bird_sounds", false));

		// Each row pairs a visible label with the data URI its click must open; some labels lead
		// to the same store page.
		String[][] links = {
				{ "Rate", "market://details?id=com.jalsavel.skyatdawnlw.pro" },
				{ "Get the full version", "market://details?id=com.jalsavel.skyatdawnlw.pro" },
				{ "Become a fan on Facebook", "https://www.facebook.com/jalsavel" },
				{ "Sunrise", "market://details?id=com.jalsavel.skyatdawnlw.lite" },
				{ "Noon sky", "market://details?id=com.jalsavel.noonsky.lite" },
				{ "Evening sky", "market://details?id=com.jalsavel.sunset.lite" },
				{ "Night sky", "market://details?id=com.jalsavel.nightsky.lite" },
				{ "Day and night", "market://details?id=com.jalsavel.daynight.pro" },
				{ "Get day and night", "market://details?id=com.jalsavel.daynight.pro" },
				{ "Feedback", "mailto:feedback@jalsavel.com" } };
		for (String[] link : links) {
			// The label doubles as the failure message, so a wrong link names the row that broke.
			assertEquals(link[0], link[1], click(google, link[0]).getDataString());
		}
		Intent tell = click(google, "Tell a friend");
		assertEquals(Intent.ACTION_CHOOSER, tell.getAction());
		// The share text lives in the intent wrapped by the chooser, and must end with the pro
		// package's store address.
		assertTrue(tell.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("market://details?id=com.jalsavel.skyatdawnlw.pro"));

		// AmazonLiteSettingsActivity keeps the same rows but builds its store addresses with a
		// different scheme.
		Activity amazon = Robolectric.buildActivity(AmazonLiteSettingsActivity.class).setup().get();
		assertEquals("amzn://apps/android?p=com.jalsavel.nightsky.lite",
				click(amazon, "Night sky").getDataString());
	}

	private static Intent pressBack(Activity activity) {
		// Only the key-down event is sent; the activity must be finishing after it, and the
		// returned intent is what the press started, or null.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void backOpensCrossPromoUnlessARuleForbidsIt() {
		// With no rule set, back opens CrossPromoActivity and passes the promoted store address in
		// the marketUri extra.
		Intent promo = pressBack(Robolectric.buildActivity(GoogleLiteSettingsActivity.class).setup().get());
		assertEquals(CrossPromoActivity.class.getName(), promo.getComponent().getClassName());
		assertEquals("market://details?id=com.jalsavel.nightsky.lite", promo.getStringExtra("marketUri"));

		Activity clicked = Robolectric.buildActivity(GoogleLiteSettingsActivity.class).setup().get();
		// click consumes the intent that this row started, so pressBack below sees only what the
		// back press itself started.
		click(clicked, "Sunrise");
		assertNull(pressBack(clicked));

		Context app = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the activity built next already reads the no_promo rule.
		app.getSharedPreferences("skyatdawn_settings", Context.MODE_PRIVATE).edit()
				.putString("no_promo", "no_promo").commit();
		assertNull(pressBack(Robolectric.buildActivity(GoogleLiteSettingsActivity.class).setup().get()));

		// Clearing the settings removes no_promo, so only the installed package can explain the
		// null that follows.
		app.getSharedPreferences("skyatdawn_settings", Context.MODE_PRIVATE).edit().clear().commit();
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.jalsavel.daynight.pro";
		// Registering the package with the shadow package manager makes it look installed to the
		// app.
		shadowOf(app.getPackageManager()).installPackage(installed);
		assertNull(pressBack(Robolectric.buildActivity(GoogleLiteSettingsActivity.class).setup().get()));
	}

	@Test
	public void crossPromoOpensItsLinkOrCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrossPromoActivity.class)
				.putExtra("marketUri", "market://details?id=com.jalsavel.nightsky.lite");
		Activity promo = Robolectric.buildActivity(CrossPromoActivity.class, intent).setup().get();
		// "Get it" opens exactly the address passed in and closes the promo screen.
		assertEquals("market://details?id=com.jalsavel.nightsky.lite", click(promo, "Get it").getDataString());
		assertTrue(promo.isFinishing());

		Activity closed = Robolectric.buildActivity(CrossPromoActivity.class, intent).setup().get();
		// A second activity is built because the first is already finishing; "No, thanks" starts
		// nothing but still closes.
		assertNull(click(closed, "No, thanks"));
		assertTrue(closed.isFinishing());
	}
}
