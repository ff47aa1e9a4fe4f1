package com.jalsavel.skyatdawnlw.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jalsavel.skyatdawnlw.common.AppLog;

/**
 * Helpers to open links and share the app.
 */
public final class ShareHelper {

	private static final String FACEBOOK_URL = "https://www.facebook.com/jalsavel";
	private static final String FEEDBACK_ADDRESS = "feedback@jalsavel.com";

	private ShareHelper() {
	}

	/**
	 * Returns the version name of the app, or null when it cannot be read.
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Reads a string from the "skyatdawn_settings" preferences file.
	 */
	public static String getStringSetting(Context context, String key, String defaultValue) {
		// Same file that WallpaperService fills with defaults; a key that is not set yet gives
		// defaultValue.
		return context.getSharedPreferences("skyatdawn_settings", Context.MODE_PRIVATE)
				.getString(key, defaultValue);
	}

	/**
	 * Returns true if at least one of the packages is installed.
	 */
	public static boolean isAnyPackageInstalled(Context context, String... packageNames) {
		// Stops at the first installed package; with no names given it returns false.
		for (String packageName : packageNames) {
			try {
				context.getPackageManager().getPackageInfo(packageName, 0);
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				// Not installed, try the next one.
			}
		}
		return false;
	}

	/**
	 * Starts an activity, logging when nothing can handle the intent.
	 */
	private static void start(Context context, Intent intent) {
		try {
			// Catching ActivityNotFoundException means a device with no matching app does not
			// crash; the failure is only logged.
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			AppLog.error("Could not open " + intent, e);
		}
	}

	/**
	 * Opens a link.
	 */
	public static void openUrl(Context context, String url) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * Opens the developer's Facebook page.
	 */
	public static void openFacebookPage(Context context) {
		openUrl(context, FACEBOOK_URL);
	}

	/**
	 * Opens an e-mail to the feedback address with the given subject.
	 */
	public static void sendFeedback(Context context, String subject) {
		// ACTION_SENDTO with a mailto URI limits the handlers to e-mail apps.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_ADDRESS));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		start(context, intent);
	}

	/**
	 * Builds the subject of a feedback e-mail from the app name and version.
	 */
	public static String buildFeedbackSubject(String appName, Context context) {
		return appName + " " + getVersionName(context);
	}

	/**
	 * Shares a text about the app through the chooser.
	 */
	public static void tellFriend(Context context, String appName, String shareText) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, appName);
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
		// The chooser is always shown, titled with the app name, even if a default app for plain
		// text is set.
		start(context, Intent.createChooser(intent, appName));
	}
}
