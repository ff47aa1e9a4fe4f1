/*
 * Checks the pro and China settings screens, which are PreferenceActivity screens addressed by
 * preference keys rather than by visible text. Clicks go through the preference's performClick
 * with its screen, the route a tapped row takes, and the next started intent is read from the
 * activity's shadow. Beside the link rows it tests the parallax switch and the rows that depend on
 * it, the developer page's WebView and the camera speed dialog, whose tapped entry must land in
 * the "skyatdawn_settings" file.
 */
package com.jalsavel.skyatdawnlw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jalsavel.skyatdawnlw.common.DeveloperInfoActivity;
import com.jalsavel.skyatdawnlw.common.pref.CrossPromoPreference;
import com.jalsavel.skyatdawnlw.pro.AmazonProSettingsActivity;
import com.jalsavel.skyatdawnlw.pro.CNSettingsActivity;
import com.jalsavel.skyatdawnlw.pro.GoogleProSettingsActivity;

/** The pro and China settings, the developer info and the preference rows. */
@RunWith(RobolectricTestRunner.class)
public class ProScreensTest {

	/** Clicks the preference as its screen does and returns the intent that it started. */
	static Intent click(PreferenceActivity activity, String key) {
		// findPreference returns null for an unknown key, so a mistyped key fails here with a
		// NullPointerException; passing the screen lets the screen's click handling start the
		// row's intent or open its dialog.
		activity.findPreference(key).performClick(activity.getPreferenceScreen());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void proScreenRowsOpenTheirLinks() {
		PreferenceActivity google = Robolectric.buildActivity(GoogleProSettingsActivity.class).setup().get();

		// The pro screen shows the bare version as a summary, unlike the lite screen's labelled
		// text.
		assertEquals("1.0", google.findPreference("version").getSummary());
		assertNull(google.findPreference("go_pro"));
		assertNotNull(google.findPreference("pref_about_cat"));
		// The developer row opens DeveloperInfoActivity by explicit component, not through a URI.
		assertEquals(DeveloperInfoActivity.class.getName(),
				click(google, "developer").getComponent().getClassName());
		assertEquals("market://details?id=com.jalsavel.skyatdawnlw.pro", click(google, "rate_full").getDataString());
		assertEquals("mailto:feedback@jalsavel.com", click(google, "feedback").getDataString());
		// The share row wraps its intent in a chooser; only the action is checked here.
		assertEquals(Intent.ACTION_CHOOSER, click(google, "tell_friend_full").getAction());
		assertEquals("https://www.facebook.com/jalsavel", click(google, "go_facebook").getDataString());

		CrossPromoPreference nightSky = (CrossPromoPreference) google.findPreference("crosspromo_nightsky");
		// getCreatedFromResId ties the icon to the night sky promo drawable.
		assertEquals(R.drawable.nightsky_cross_promo, shadowOf(nightSky.getIcon()).getCreatedFromResId());
		// A null convertView makes the preference inflate a fresh row; Drawable keeps Object's
		// equals, so the row's ImageView must hold the very same drawable object.
		View row = nightSky.getView(null, google.getListView());
		assertEquals(nightSky.getIcon(), ((ImageView) row.findViewById(R.id.icon)).getDrawable());
		// The pro screen promotes the other wallpaper's pro package, where the lite screen
		// promoted lite ones.
		assertEquals("market://details?id=com.jalsavel.nightsky.pro", click(google, "crosspromo_nightsky").getDataString());

		PreferenceActivity amazon = Robolectric.buildActivity(AmazonProSettingsActivity.class).setup().get();
		// AmazonProSettingsActivity keeps the key but builds the address with its store's scheme.
		assertEquals("amzn://apps/android?p=com.jalsavel.nightsky.pro", click(amazon, "crosspromo_nightsky").getDataString());
	}

	@Test
	public void parallaxToggleSwitchesTheDependentRows() {
		PreferenceActivity google = Robolectric.buildActivity(GoogleProSettingsActivity.class).setup().get();
		Preference cameraSpeed = google.findPreference("camera_speed");
		Preference amount = google.findPreference("parallax_amount");
		Preference offPosition = google.findPreference("parallax_off_position");
		// With parallax on, camera speed and amount are enabled and the off-position row is
		// disabled.
		assertTrue(cameraSpeed.isEnabled() && amount.isEnabled() && !offPosition.isEnabled());

		// The click toggles parallax off; the read below defaults to true, so a missing key would
		// fail.
		click(google, "enable_parallax");
		// assertFalse of an OR means every part is false: both dependent rows off and the
		// off-position row on.
		assertFalse(cameraSpeed.isEnabled() || amount.isEnabled() || !offPosition.isEnabled());
		assertFalse(google.getSharedPreferences("skyatdawn_settings", Context.MODE_PRIVATE)
				.getBoolean("enable_parallax", true));

		// A second click must bring back exactly the starting state.
		click(google, "enable_parallax");
		assertTrue(cameraSpeed.isEnabled() && amount.isEnabled() && !offPosition.isEnabled());
	}

	@Test
	public void chinaScreenHasNoAboutRows() {
		PreferenceActivity china = Robolectric.buildActivity(CNSettingsActivity.class).setup().get();
		// CNSettingsActivity drops the about category and version row but keeps the cross-promo
		// rows.
		assertNull(china.findPreference("pref_about_cat"));
		assertNull(china.findPreference("version"));
		assertNotNull(china.findPreference("crosspromo_sunrise"));
	}

	@Test
	public void developerScreenShowsItsPage() {
		DeveloperInfoActivity developer = Robolectric.buildActivity(DeveloperInfoActivity.class).setup().get();
		// The shadow records the data of the last loadDataWithBaseURL call, which must be the
		// developer_info string unchanged.
		assertEquals(developer.getString(R.string.developer_info),
				shadowOf((WebView) developer.findViewById(R.id.full_desc_view)).getLastLoadDataWithBaseURL().data);
		assertEquals("https://www.facebook.com/jalsavel",
				LiteScreensTest.click(developer, "Become a fan on Facebook").getDataString());
	}

	@Test
	public void cameraSpeedDialogListsIconsAndSavesTheTappedValue() {
		PreferenceActivity google = Robolectric.buildActivity(GoogleProSettingsActivity.class).setup().get();
		click(google, "camera_speed");
		// The dialog only exists after the click above has shown it.
		AlertDialog dialog = (AlertDialog) ((android.preference.DialogPreference)
				google.findPreference("camera_speed")).getDialog();
		ListView list = dialog.getListView();
		ListAdapter adapter = list.getAdapter();
		// Three speed entries; index 1, the medium speed, starts checked as the stored default.
		assertEquals(3, adapter.getCount());

		View medium = adapter.getView(1, null, list);
		assertTrue(((CheckedTextView) medium.findViewById(R.id.entry)).isChecked());
		View fast = adapter.getView(2, null, list);
		assertEquals("Fast", ((CheckedTextView) fast.findViewById(R.id.entry)).getText().toString());
		assertFalse(((CheckedTextView) fast.findViewById(R.id.entry)).isChecked());
		assertEquals(R.drawable.camera_speed_fast,
				shadowOf(((ImageView) fast.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

		// Clicking the row itself must both store its value, FAST, whose label is "Fast", and
		// dismiss the dialog.
		fast.performClick();
		assertFalse(dialog.isShowing());
		assertEquals("FAST", google.getSharedPreferences("skyatdawn_settings", Context.MODE_PRIVATE)
				.getString("camera_speed", null));
	}
}
