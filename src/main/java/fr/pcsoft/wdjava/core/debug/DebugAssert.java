package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Assertions du runtime : elles signalent dans le journal et ne lèvent jamais, le code appelant continue.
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
		Log.e(DebugLog.TAG, String.valueOf(sMessage));
	}

	public static void report(String sMessage) {
		Log.w(DebugLog.TAG, String.valueOf(sMessage));
	}

	public static void report(String sMessage, Throwable e) {
		Log.e(DebugLog.TAG, String.valueOf(sMessage), e);
	}
}
