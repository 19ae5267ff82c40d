/*
 * Writes debug lines, and warnings with their throwable, to logcat.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * The runtime's debug log (logcat).
 */
public final class DebugLog {
	/**
	 * Package-visible so that DebugAssert logs under the same tag.
	 */
	static final String TAG = "WDJava";

	private DebugLog() {
	}

	public static void log(String sMessage) {
		Log.d(TAG, String.valueOf(sMessage));
	}

	public static void logException(String sMessage, Throwable e) {
		Log.w(TAG, String.valueOf(sMessage), e);
	}
}
