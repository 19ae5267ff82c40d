/*
 * Two ways to report a runtime error: throw a WDException, or only write the message to the debug
 * log.
 */
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Entry point of the runtime's errors.
 */
public final class WDErreurManager {

	private WDErreurManager() {
	}

	/**
	 * An error that stops the running code.
	 */
	public static void lancerErreur(String sMessage) {
		// Never returns normally, so the caller's following lines do not run.
		throw new WDException(sMessage);
	}

	/**
	 * A non-fatal error: it is logged and the code goes on.
	 */
	public static void signalError(String sMessage) {
		DebugLog.log(sMessage);
	}
}
