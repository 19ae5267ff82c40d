/*
 * Integer value held as a long and read back as text, as a long or as a double.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An integer: it reads the number in a string ("12" is 12) and truncates a real.
 */
public class WDEntier extends WDObjet {
	private long valeur;

	public WDEntier() {
	}

	public WDEntier(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier(long valeur) {
		this.valeur = valeur;
	}

	public WDEntier(WDObjet valeur) {
		setValeur(valeur);
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		// A string goes through versReel and the cast truncates toward zero, so a text read as
		// 12.9 gives 12 and -12.9 gives -12. Other values give their own getLong.
		valeur = v.isChaine() ? (long) versReel(v.getString()) : v.getLong();
	}
}
