/*
 * Base pro settings screen: the preferences come from the preferences_sunrise XML, and share info
 * wraps whatever promo links the subclass returns.
 */
package com.jalsavel.skyatdawnlw.pro;

import com.jalsavel.skyatdawnlw.DefaultShareInfo;
import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.BaseProSettingsActivity;
import com.jalsavel.skyatdawnlw.common.ShareInfo;

public abstract class ProSettingsActivity extends BaseProSettingsActivity {

    @Override
    protected ShareInfo getShareInfo() {
        return new DefaultShareInfo(getPromoUrls());
    }

    @Override
    protected int getPreferencesResource() {
        return R.xml.preferences_sunrise;
    }
}
