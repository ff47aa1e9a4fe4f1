package com.jalsavel.skyatdawnlw.common;

import android.content.Context;

/**
 * What the settings screens need to know of an app.
 */
public interface AppInfo {

	/** Returns the name of the app. */
	String getAppName(Context context);

	/** Returns the store page of the app. */
	String getStoreUrl(Context context);

	/** Returns the page where the app is rated. */
	String getRateUrl(Context context);

	/** Returns the text sent when the app is shared. */
	String getShareText(Context context);

	/** Returns a short summary of the app. */
	String getSummary(Context context);
}
