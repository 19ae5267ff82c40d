package fr.pcsoft.wdjava.core.charset;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Suivi des boîtes de dialogue ouvertes : chacune a un identifiant ; DismissListener signale sa fermeture.
 */
public final class DialogHelper {
	private static final Object verrou = new Object();
	private static final Set<Integer> dialoguesOuverts = new HashSet<Integer>();
	private static int dernierId = 0;

	private DialogHelper() {
	}

	/** Un nouvel identifiant, celui d'une boîte qui va s'ouvrir. */
	public static int newDialogId() {
		synchronized (verrou) {
			dialoguesOuverts.add(++dernierId);
			return dernierId;
		}
	}

	/** La boîte est fermée : ceux qui l'attendent reprennent. */
	static void dialogClosed(int pId) {
		synchronized (verrou) {
			dialoguesOuverts.remove(pId);
			verrou.notifyAll();
		}
	}

	/**
	 * Attend la fermeture de la boîte pId, au plus pDelai ms (0 : sans limite). Le thread de l'interface ne peut pas
	 * attendre (il affiche la boîte) : il reprend aussitôt. pMode et pContexte ne changent rien ici (les appelants
	 * passent 3 et null).
	 */
	public static void waitForDialog(long pDelai, int pId, int pMode, Object pContexte) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			return;
		}
		long fin = System.currentTimeMillis() + pDelai;
		synchronized (verrou) {
			while (dialoguesOuverts.contains(pId)) {
				long reste = pDelai == 0 ? 0 : fin - System.currentTimeMillis();
				if (pDelai != 0 && reste <= 0) {
					return;
				}
				try {
					verrou.wait(reste);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
			}
		}
	}
}
