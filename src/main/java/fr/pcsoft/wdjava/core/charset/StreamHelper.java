package fr.pcsoft.wdjava.core.charset;

import java.io.Closeable;
import java.io.IOException;

/**
 * Aides sur les flux.
 */
public final class StreamHelper {

	private StreamHelper() {
	}

	/** Ferme le flux s'il existe, sans faire remonter d'erreur. */
	public static void closeQuietly(Closeable flux) {
		if (flux != null) {
			try {
				flux.close();
			} catch (IOException e) {
				// la fermeture d'un flux dont on a fini n'a plus rien à signaler
			}
		}
	}
}
