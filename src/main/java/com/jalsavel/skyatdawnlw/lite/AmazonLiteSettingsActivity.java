/*
 * Lite settings screen for the Amazon build, supplying Amazon promo links and the lite settings
 * layout.
 */
package com.jalsavel.skyatdawnlw.lite;

import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.pref.AmazonPromoUrls;
import com.jalsavel.skyatdawnlw.common.pref.PromoUrls;

public class AmazonLiteSettingsActivity extends LiteSettingsActivity {

    /**
     * Created once per activity, so every getPromoUrls call returns the same instance.
     */
    private AmazonPromoUrls amazonPromoUrls = new AmazonPromoUrls();

    @Override
    protected int getLayoutResId() {
        return R.layout.litesettings;
    }

    @Override
    protected PromoUrls getPromoUrls() {
        return amazonPromoUrls;
    }
}
