/*
 * Maps a type code to a new, empty value object. Only the date code is handled; any other code
 * throws a WDException from both methods.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Creates a value from its type code.
 */
public final class Allocateur {
	/** Type code of a date. */
	public static final int TYPE_DATE = 24;

	private Allocateur() {
	}

	public static WDObjet allouer(int nType) {
		if (nType == TYPE_DATE) {
			return new WDDate();
		}
		throw new WDException("Type " + nType + ": allocation not supported");
	}

	public static WDObjet allouerDepuis(int nType, String sValeur) {
		// The value is created before the text is read, so an unsupported code throws before
		// setValeur is reached.
		WDObjet valeur = allouer(nType);
		valeur.setValeur(sValeur);
		return valeur;
	}
}
