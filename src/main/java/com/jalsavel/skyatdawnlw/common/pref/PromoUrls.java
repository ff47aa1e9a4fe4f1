package com.jalsavel.skyatdawnlw.common.pref;

/**
 * Store links of the developer's apps (Google Play).
 */
public class PromoUrls {

    /**
     * Returns the store link of a package.
     *
     * @param packageName the package of the app.
     * @return the store link.
     */
    protected String getUrl(String packageName) {
        // Subclasses override only this method to point every link at another store. Each getter
        // below passes a fixed package, which is appended after "id=".
        return "market://details?id=" + packageName;
    }

    public String getSunriseLiteSettingsUrl() {
        return getUrl("com.jalsavel.skyatdawnlw.lite");
    }

    public String getSunriseProSettingsUrl() {
        return getUrl("com.jalsavel.skyatdawnlw.pro");
    }

    public String getNoonSkyLiteSettingsUrl() {
        return getUrl("com.jalsavel.noonsky.lite");
    }

    public String getNoonSkyProSettingsUrl() {
        return getUrl("com.jalsavel.noonsky.pro");
    }

    public String getSunsetLiteSettingsUrl() {
        return getUrl("com.jalsavel.sunset.lite");
    }

    public String getSunsetProSettingsUrl() {
        return getUrl("com.jalsavel.sunset.pro");
    }

    public String getNightSkyLiteSettingsUrl() {
        return getUrl("com.jalsavel.nightsky.lite");
    }

    public String getNightSkyProSettingsUrl() {
        return getUrl("com.jalsavel.nightsky.pro");
    }

    public String getUltimateUrl() {
        return getUrl("com.jalsavel.daynight.pro");
    }
}
