/*
 * Assertion helpers that write to the Android log under DebugLog's tag: check and fail log an
 * error, report logs a warning or an error with its throwable.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * The runtime's assertions: they report to the log and never throw; the calling code goes on.
 */
public final class DebugAssert {

	private DebugAssert() {
	}

	public static void check(boolean bCondition, String sMessage) {
		if (!bCondition) {
			fail(sMessage);
		}
	}

	public static void fail(String sMessage) {
		// String.valueOf turns a null message into the text "null".
		Log.e(DebugLog.TAG, String.valueOf(sMessage));
	}

	public static void report(String sMessage) {
		Log.w(DebugLog.TAG, String.valueOf(sMessage));
	}

	public static void report(String sMessage, Throwable e) {
		Log.e(DebugLog.TAG, String.valueOf(sMessage), e);
	}
}
