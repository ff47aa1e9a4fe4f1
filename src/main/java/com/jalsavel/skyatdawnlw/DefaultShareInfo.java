package com.jalsavel.skyatdawnlw;

import android.content.Context;

import com.jalsavel.skyatdawnlw.common.ShareInfo;
import com.jalsavel.skyatdawnlw.common.pref.PromoUrls;

/**
 * Share information of the sunrise wallpaper; the links come from the given store.
 */
public class DefaultShareInfo implements ShareInfo {

	/**
	 * The links come from the PromoUrls passed in, so a store subclass changes every link this
	 * class returns.
	 */
	private final PromoUrls promoUrls;

	/**
	 * @param promoUrls the store links to use.
	 */
	public DefaultShareInfo(PromoUrls promoUrls) {
		this.promoUrls = promoUrls;
	}

	@Override
	public String getAppName(Context context) {
		return context.getString(R.string.app_name);
	}

	/** The store page of the full version. */
	@Override
	public String getStoreUrl(Context context) {
		return promoUrls.getSunriseProSettingsUrl();
	}

	@Override
	public String getRateUrl(Context context) {
		// The rate link is the same full-version store page as the store link.
		return getStoreUrl(context);
	}

	@Override
	public String getShareText(Context context) {
		// The store link fills the format argument of share_text, so that string needs exactly one
		// placeholder.
		return context.getString(R.string.share_text, getStoreUrl(context));
	}

	@Override
	public String getSummary(Context context) {
		return context.getString(R.string.app_summary);
	}
}
