/*
 * Base settings screen for the lite builds. It fixes the litesettings layout, builds share info
 * from the subclass's promo links, and on create fills in the version text. It also wires a sound
 * check box to the bird-sound flag stored in the skyatdawn_settings preferences.
 */
package com.jalsavel.skyatdawnlw.lite;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;

import com.jalsavel.skyatdawnlw.DefaultShareInfo;
import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.BaseLiteSettingsActivity;
import com.jalsavel.skyatdawnlw.common.ShareInfo;

public abstract class LiteSettingsActivity extends BaseLiteSettingsActivity {

    SharedPreferences sharedPreferences;

    @Override
    protected int getLayoutResId() {
        return R.layout.litesettings;
    }

    @Override
    protected ShareInfo getShareInfo() {
        return new DefaultShareInfo(getPromoUrls());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setVersionText(R.id.version);
        // Runs after super.onCreate, since findViewById only finds the check box once a content
        // view holding it is set.
        setupSoundCheckBox();
    }

    private void setupSoundCheckBox() {
        sharedPreferences = this.getSharedPreferences("skyatdawn_settings", Context.MODE_PRIVATE);
        CheckBox view = (CheckBox) this.findViewById(R.id.free_feature_sounds);

        // A missing key reads as false, so a fresh install shows the box unchecked.
        boolean isSoundPlaying = sharedPreferences.getBoolean("play_bird_sounds", false);
        view.setChecked(isSoundPlaying);
        // Set after setChecked, so loading the stored state does not fire the listener.
        view.setOnCheckedChangeListener(new SoundCheckListener(this));
    }
}
