package com.jalsavel.skyatdawnlw.common;

import android.util.Log;

/**
 * Logging helper of the shared library.
 */
public final class AppLog {

	/**
	 * One tag for every log entry of the library, so filtering logcat on it shows them all.
	 */
	private static final String TAG = "jalsavel";

	private AppLog() {
	}

	/**
	 * Logs an error.
	 *
	 * @param message the message to log.
	 * @param throwable the cause of the error.
	 */
	public static void error(String message, Throwable throwable) {
		Log.e(TAG, message, throwable);
	}
}
