package com.jalsavel.skyatdawnlw.common;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;

import com.jalsavel.skyatdawnlw.common.pref.IconPreference;

/**
 * The base settings activity for lite apps with in-app purchases.
 */
public abstract class BaseLiteIAPSettingsActivity extends BaseProSettingsActivity {

	/**
	 * Adds extra preferences. This is called after all common preferences have
	 * been set up.
	 */
	protected abstract void addExtraPreferences();

	/**
	 * Gives every preference of the group its current position as order,
	 * recursing into nested groups.
	 */
	private void orderPreferences(PreferenceGroup preferenceGroup) {
		// The count is read once; nested groups are handled by recursion, not by this loop.
		int count = preferenceGroup.getPreferenceCount();
		// Turning off add-order means the explicit setOrder values below decide the display order.
		preferenceGroup.setOrderingAsAdded(false);
		for (int i = 0; i < count; i++) {
			Preference preference = preferenceGroup.getPreference(i);
			// The order is the current index, so the existing layout is frozen rather than
			// changed.
			preference.setOrder(i);

			if (preference instanceof PreferenceGroup) {
				orderPreferences((PreferenceGroup)preference);
			}
		}
	}

	/** Sets up the "Go pro!" preference. */
	private void setupProPreference() {
		// The cast fails if a "go_pro" preference exists that is not an IconPreference.
		IconPreference proPreference =
				(IconPreference)findPreference("go_pro");

		if (proPreference != null) {
			// A missing pro icon only loses the icon; the click listener is still attached below.
			try {
				int resourceId = getResources().getIdentifier(
						"launcher_icon_pro",
						"drawable",
						getPackageName());
				proPreference.setIcon(getResources().getDrawable(resourceId));
			} catch (Exception e) {
				AppLog.error("Could not set PRO icon", e);
			}

			proPreference.setOnPreferenceClickListener(new GoProClickListener(this));
		}
	}


	/**
	 * Runs after setupProPreference and before addExtraPreferences, so preferences added later
	 * keep add-order placement.
	 */
	protected void setupPreferenceScreen() {
		PreferenceScreen prefScreen = getPreferenceScreen();
		if (prefScreen != null) {
			orderPreferences(prefScreen);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupProPreference();
		setupPreferenceScreen();

		// Subclasses add extra preferences last, after the common ones are ordered.
		addExtraPreferences();
	}
}
