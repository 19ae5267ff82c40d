/*
 * Hands out increasing dialog ids and offers a wait that returns at once.
 */
package fr.pcsoft.wdjava.core.charset;

/**
 * The dialogs the runtime opens: each one gets an id, and the code that opened it may wait for it.
 */
public final class DialogHelper {
	private static int lastId = 0;

	private DialogHelper() {
	}

	/** A new id, that of a dialog about to open. */
	public static synchronized int newDialogId() {
		// Synchronized so that concurrent callers get distinct ids; the first id handed out is 1.
		return ++lastId;
	}

	/**
	 * Waits until dialog pId is closed. The thread that shows a dialog runs its events (a dialog can only be created
	 * on a thread with a looper), so it cannot block until the dialog closes: it goes on at once. pDelai, pMode and
	 * pContexte change nothing here (the one caller passes 0, 3 and null).
	 */
	public static void waitForDialog(long pDelai, int pId, int pMode, Object pContexte) {
	}
}
