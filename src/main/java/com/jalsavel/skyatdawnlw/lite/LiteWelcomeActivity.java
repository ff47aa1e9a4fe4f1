/*
 * Lite welcome screen; after the base setup, its pickers target the Lite service with the lite
 * string resources.
 */
package com.jalsavel.skyatdawnlw.lite;

import android.os.Bundle;

import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.WelcomeActivity;

public class LiteWelcomeActivity extends WelcomeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPickers(Lite.class, R.string.pick_lite, R.string.pick_alt_lite);
    }
}
