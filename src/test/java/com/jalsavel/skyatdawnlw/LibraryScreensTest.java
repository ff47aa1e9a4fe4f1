/*
 * Robolectric tests that drive two small subclasses of the library's settings screens. One checks
 * that the tabbed lite screen's tabs and pager follow each other and that leaving the screen opens
 * the cross promotion; the other checks the upgrade row's icon and link and the order in which
 * rows end up on the lite screen.
 */
package com.jalsavel.skyatdawnlw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.jalsavel.skyatdawnlw.common.AppInfo;
import com.jalsavel.skyatdawnlw.common.BaseLiteIAPSettingsActivity;
import com.jalsavel.skyatdawnlw.common.BaseTabbedLiteSettingsActivity;
import com.jalsavel.skyatdawnlw.common.CrossPromoActivity;

/** The library's tabbed lite settings and lite settings with an upgrade row. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

	/** A tabbed settings screen as an app would subclass it. */
	public static class TabbedSettings extends BaseTabbedLiteSettingsActivity {
		@Override
		protected AppInfo getShareInfo() {
			return new DefaultShareInfo(getPromoUrls());
		}

		@Override
		protected Fragment createFragment() {
			return new Fragment();
		}

		@Override
		protected String getPageTitle() {
			return "Extra";
		}
	}

	/** A lite settings screen with the upgrade row, as an app would subclass it. */
	public static class UpgradeSettings extends BaseLiteIAPSettingsActivity {
		/**
		 * Holds what go_pro was when addExtraPreferences ran, so the test can tell that the row
		 * already existed at that point.
		 */
		Preference proWhenExtrasAdded;

		@Override
		protected boolean shouldRemoveProPreference() {
			// False keeps the upgrade row on the screen, which the second test relies on.
			return false;
		}

		@Override
		protected int getPreferencesResource() {
			return R.xml.preferences_sunrise;
		}

		@Override
		protected AppInfo getShareInfo() {
			return new DefaultShareInfo(getPromoUrls());
		}

		@Override
		protected void addExtraPreferences() {
			proWhenExtrasAdded = findPreference("go_pro");
			Preference extra = new Preference(this);
			extra.setKey("extra");
			getPreferenceScreen().addPreference(extra);
		}
	}

	@Test
	public void tabsAndPagerStayInStep() {
		TabbedSettings activity = Robolectric.buildActivity(TabbedSettings.class).setup().get();
		ActionBar actionBar = activity.getActionBar();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(2, actionBar.getTabCount());
		assertEquals("About", actionBar.getTabAt(0).getText());
		assertEquals("Settings", actionBar.getTabAt(1).getText());
		// The tab text and the pager's own title differ for the second page: the pager title comes
		// from getPageTitle.
		assertEquals("Extra", pager.getAdapter().getPageTitle(1));

		assertNotNull(Start.findText(pager, "Version 1.0"));
		// The expected link is the Google Play form that PromoUrls builds for the night sky lite
		// package.
		assertEquals("market://details?id=com.jalsavel.nightsky.lite",
				LiteScreensTest.click(activity, "Night sky").getDataString());

		actionBar.setSelectedNavigationItem(1);
		// Idling runs any work the tab selection queued before the pager is checked; the
		// pager-to-tab direction is checked without idling.
		ShadowLooper.idleMainLooper();
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0);
		assertEquals(0, actionBar.getSelectedNavigationIndex());

		// A fresh screen, so the back key is tested apart from the tab changes above.
		TabbedSettings leaving = Robolectric.buildActivity(TabbedSettings.class).setup().get();
		leaving.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(leaving.isFinishing());
		assertEquals(CrossPromoActivity.class.getName(),
				shadowOf(leaving).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void upgradeRowOpensProPageAndRowsKeepTheirOrder() {
		UpgradeSettings activity = Robolectric.buildActivity(UpgradeSettings.class).setup().get();
		Preference pro = activity.findPreference("go_pro");
		assertEquals(R.drawable.launcher_icon_pro, shadowOf(pro.getIcon()).getCreatedFromResId());
		assertEquals("market://details?id=com.jalsavel.skyatdawnlw.pro",
				ProScreensTest.click(activity, "go_pro").getDataString());
		// Same object as the one seen inside addExtraPreferences, so the row was not rebuilt after
		// the extras were added.
		assertEquals(pro, activity.proWhenExtrasAdded);

		PreferenceScreen screen = activity.getPreferenceScreen();
		String[] keys = { "enable_parallax", "camera_speed", "parallax_amount", "parallax_off_position",
				"play_bird_sounds", "notice", "go_pro", null, "pref_about_cat", "extra" };
		for (int i = 0; i < keys.length; i++) {
			assertEquals(keys[i], screen.getPreference(i).getKey());
			// Rows 0 to 8, including the row without a key at index 7, carry an explicit order
			// equal to their index; the extra row added in code keeps DEFAULT_ORDER and so sorts
			// last.
			assertEquals(i < 9 ? i : Preference.DEFAULT_ORDER, screen.getPreference(i).getOrder());
		}
	}
}
