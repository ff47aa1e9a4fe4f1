package com.jalsavel.skyatdawnlw.common;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;

import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.pref.CrossPromoPreference;
import com.jalsavel.skyatdawnlw.common.pref.PromoUrls;
import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Abstract base class for all "PRO" settings activity.
 */
public abstract class BaseProSettingsActivity extends PreferenceActivity {

	/**
	 * Hook called in onCreate() before the preferences are loaded.
	 *
	 * @param savedInstanceState same parameter for onCreate().
	 */
	protected void onPreCreate(Bundle savedInstanceState) {
	}

	/**
	 * Updates the summary of one preference with the app version. If the
	 * version is null, then the entire preference will be removed.
	 *
	 * @param preference the preference to update its summary.
	 */
	protected void updateSummary(Preference preference) {
		// A missing preference is ignored.
		if (preference == null) {
			return;
		}

		String version = ShareHelper.getVersionName(this);
		// Without a version name the version row is removed instead of showing an empty summary.
		if (version == null) {
			PreferenceScreen prefScreen = getPreferenceScreen();
			if (prefScreen != null) {
				// Only top-level preferences are removed; one inside a nested group stays.
				prefScreen.removePreference(preference);
			}

		} else {
			preference.setSummary(version);
		}
	}

	/**
	 * Removes the preferences indicated by the keys.
	 *
	 * @param keys the keys of the preferences to remove.
	 */
	protected void removePreferences(final String... keys) {
		// Does nothing if no screen is loaded yet; unknown keys are skipped.
		PreferenceScreen prefScreen = getPreferenceScreen();

		if (prefScreen == null) {
			return;
		}

		for (String key : keys) {
			Preference preference = findPreference(key);
			if (preference != null) {
				prefScreen.removePreference(preference);
			}
		}
	}

	/**
	 * Sets up a preference to open the developer info.
	 *
	 * @param preference the preference to set up.
	 */
	protected void setupDeveloperClick(Preference preference) {
		if (preference != null) {
			preference.setOnPreferenceClickListener(new DeveloperClickListener(this));
		}
	}

	/**
	 * Sets up a preference to rate the app. This is a no-op if the preference
	 * passed in is null.
	 *
	 * @param preference the preference to set up.
	 */
	protected final void setupRateClick(Preference preference) {
		if (preference != null) {
			preference.setOnPreferenceClickListener(new RateClickListener(this));
		}
	}

	/**
	 * Returns whether removeProPreference() is called on create. (This is the
	 * default)
	 *
	 * @return true if removeProPreference() should be called.
	 */
	protected boolean shouldRemoveProPreference() {
		// Returns true by default, so onCreate calls removeProPreference and the "go_pro" row is
		// removed unless a subclass overrides this.
		return true;
	}

	/**
	 * Removes the "Go pro!" preference if needed. This function will be called
	 * after all common preference have been set up.
	 *
	 * Default implementation will remove the "go_pro" preference.
	 */
	protected void removeProPreference() {
		removePreferences("go_pro");
	}

	/**
	 * Sets up a preference to be a feedback widget.
	 *
	 * @param preference preference to be the feedback preference.
	 */
	protected final void setupFeedbackClick(Preference preference) {
		if (preference != null) {
			preference.setOnPreferenceClickListener(new FeedbackClickListener(this));
		}
	}

	/**
	 * Sets up the "Tell friend" widget preference.
	 *
	 * @param preference the preference for the "Tell friend" preference.
	 */
	protected final void setupTellClick(Preference preference) {
		if (preference != null) {
			preference.setOnPreferenceClickListener(new TellFriendClickListener(this));
		}
	}

	/** Sets up the click handler for the facebook promo preference. */
	protected void setupFacebookClick() {
		Preference preference = findPreference("go_facebook");
		if (preference != null) {
			preference.setOnPreferenceClickListener(new FacebookClickListener(this));
		}
	}

	/**
	 * Sets up the icons for the "Cross Promo" items. If item does not exist, it
	 * will silently ignore the error.
	 */
	protected void setupCrossPromoIcons() {
		// Each lookup casts to CrossPromoPreference and fails if the key exists with another type.
		CrossPromoPreference sunrisePreference = (CrossPromoPreference) findPreference("crosspromo_sunrise");
		CrossPromoPreference noonskyPreference = (CrossPromoPreference) findPreference("crosspromo_noonsky");
		CrossPromoPreference sunsetPreference = (CrossPromoPreference) findPreference("crosspromo_sunset");
		CrossPromoPreference nightskyPreference = (CrossPromoPreference) findPreference("crosspromo_nightsky");
		// The "crosspromo_ultimate" row gets the ultimate icon and URL.
		CrossPromoPreference ultimatePreference = (CrossPromoPreference) findPreference("crosspromo_ultimate");

		final PromoUrls promoUrls = getPromoUrls();

		if (sunrisePreference != null) {
			sunrisePreference.setIcon(getResources().getDrawable(R.drawable.sunrise_cross_promo));
			sunrisePreference.setOnPreferenceClickListener(
					new CrossPromoClickListener(this, promoUrls.getSunriseProSettingsUrl()));
		}
		if (noonskyPreference != null) {
			noonskyPreference.setIcon(getResources().getDrawable(R.drawable.noonsky_cross_promo));
			noonskyPreference.setOnPreferenceClickListener(
					new CrossPromoClickListener(this, promoUrls.getNoonSkyProSettingsUrl()));
		}
		if (sunsetPreference != null) {
			sunsetPreference.setIcon(getResources().getDrawable(R.drawable.sunset_cross_promo));
			sunsetPreference.setOnPreferenceClickListener(
					new CrossPromoClickListener(this, promoUrls.getSunsetProSettingsUrl()));
		}
		if (nightskyPreference != null) {
			nightskyPreference.setIcon(getResources().getDrawable(R.drawable.nightsky_cross_promo));
			nightskyPreference.setOnPreferenceClickListener(
					new CrossPromoClickListener(this, promoUrls.getNightSkyProSettingsUrl()));
		}
		if (ultimatePreference != null) {
			ultimatePreference.setIcon(getResources().getDrawable(R.drawable.ultimate_cross_promo));
			ultimatePreference.setOnPreferenceClickListener(
					new CrossPromoClickListener(this, promoUrls.getUltimateUrl()));
		}
	}

	/**
	 * Returns the settings resource id for the implementation.
	 *
	 * @return the settings resource id for the implementation.
	 */
	protected abstract int getPreferencesResource();

	/**
	 * Returns the store url from the app info.
	 *
	 * @return the store url from the app info.
	 */
	protected String getStoreUrl() {
		return getShareInfo().getStoreUrl(this);
	}

	/**
	 * Returns the summary from the app info.
	 *
	 * @return the summary from the app info.
	 */
	protected String getPromoSummary() {
		return getShareInfo().getSummary(this);
	}

	/** Returns the name of the shared preferences file. */
	protected String getSettingsName() {
		// Must match the file WallpaperApp migrates, or the migration misses these settings.
		return "skyatdawn_settings";
	}

	/** The promo links for the app. */
	protected final PromoUrls promoUrls = new PromoUrls();

	/**
	 * Returns the promo urls for this library.
	 *
	 * @return the promo urls.
	 */
	protected PromoUrls getPromoUrls() {
		return promoUrls;
	}

	/**
	 * Gets the share information for the app.
	 *
	 * @return the share information for the app.
	 */
	protected abstract AppInfo getShareInfo();

	/** {@inheritDoc} */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The hook runs after the superclass onCreate but before the preferences name is set and
		// the XML is loaded.
		onPreCreate(savedInstanceState);

		// The name has to be set before addPreferencesFromResource so the loaded preferences read
		// and write this file.
		getPreferenceManager().setSharedPreferencesName(getSettingsName());

		addPreferencesFromResource(getPreferencesResource());

		// The setup calls below only find preferences after the resource is added; missing keys
		// are skipped.
		setupRateClick(findPreference("rate_full"));
		setupFeedbackClick(findPreference("feedback"));
		setupTellClick(findPreference("tell_friend_full"));
		updateSummary(findPreference("version"));
		setupDeveloperClick(findPreference("developer"));
		setupCrossPromoIcons();
		setupFacebookClick();

		if (shouldRemoveProPreference()) {
			removeProPreference();
		}

		// Links the parallax toggle to the camera speed, parallax amount and off-position
		// preferences; the instance is not stored.
		new ParallaxPreferenceHelper(this,
				"enable_parallax",
				new String[] { "camera_speed", "parallax_amount" },
				new String[] { "parallax_off_position" });
	}

	/** {@inheritDoc} */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes on back and still passes the key to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
