package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Journal de débogage du runtime (logcat).
 */
public final class DebugLog {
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
