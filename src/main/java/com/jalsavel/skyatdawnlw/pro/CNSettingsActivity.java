/*
 * Pro settings screen that, after the base screen is built, strips the about category entirely.
 */
package com.jalsavel.skyatdawnlw.pro;

import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

public class CNSettingsActivity extends ProSettingsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PreferenceScreen preferenceScreen = this.getPreferenceScreen();
        final PreferenceCategory aboutCat = (PreferenceCategory)
                findPreference("pref_about_cat");

        // Skipped when the screen is not loaded or no pref_about_cat key exists; children are
        // cleared first, then the category is removed.
        if (preferenceScreen != null && aboutCat != null) {
            aboutCat.removeAll();
            preferenceScreen.removePreference(aboutCat);
        }
    }
}
