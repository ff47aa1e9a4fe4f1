/*
 * A plain preference that only swaps in its own row layout.
 */
package com.jalsavel.skyatdawnlw.common.pref;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.jalsavel.skyatdawnlw.R;

/**
 * A {@link Preference} shown with the notice layout.
 */
public class NoticePreference extends Preference {

    public NoticePreference(Context context, AttributeSet attrs) {
        // Uses defStyle 0, so both constructors end in the same layout setup.
        this(context, attrs, 0);
    }

    public NoticePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.preference_notice);
    }
}
