/*
 * Pro settings screen for the Amazon build, returning Amazon promo links.
 */
package com.jalsavel.skyatdawnlw.pro;

import com.jalsavel.skyatdawnlw.common.pref.AmazonPromoUrls;
import com.jalsavel.skyatdawnlw.common.pref.PromoUrls;

public class AmazonProSettingsActivity extends ProSettingsActivity {

    /**
     * Final and created once, so getPromoUrls always returns this same object.
     */
    private final AmazonPromoUrls amazonPromoUrls = new AmazonPromoUrls();

    @Override
    protected PromoUrls getPromoUrls() {
        return amazonPromoUrls;
    }
}
