package com.jalsavel.skyatdawnlw.lite;

import android.widget.CompoundButton;

/**
 * Saves the state of the bird sounds checkbox as "play_bird_sounds".
 */
public class SoundCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final LiteSettingsActivity activity;

    /**
     * @param activity the settings screen whose preferences file is written.
     */
    public SoundCheckListener(LiteSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // commit() writes at once on the calling thread; the key must match the play_bird_sounds
        // preference.
        activity.sharedPreferences.edit().putBoolean("play_bird_sounds", isChecked).commit();
    }
}
