package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Point d'entrée des erreurs du runtime.
 */
public final class WDErreurManager {

	private WDErreurManager() {
	}

	/**
	 * Erreur qui interrompt le traitement en cours.
	 */
	public static void lancerErreur(String sMessage) {
		throw new WDException(sMessage);
	}

	/**
	 * Erreur non fatale : elle est journalisée et le traitement continue.
	 */
	public static void signalError(String sMessage) {
		DebugLog.log(sMessage);
	}
}
