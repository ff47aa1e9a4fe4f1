package com.jalsavel.skyatdawnlw.common.pref;

/**
 * Store links of the developer's apps in the Amazon appstore.
 */
public class AmazonPromoUrls extends PromoUrls {

    @Override
    protected String getUrl(String packageName) {
        // Same packages as the base class; only the scheme and parameter differ.
        return "amzn://apps/android?p=" + packageName;
    }
}
