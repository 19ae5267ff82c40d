package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Crée une valeur à partir de son code de type.
 */
public final class Allocateur {
	/** Code de type d'une date. */
	public static final int TYPE_DATE = 24;

	private Allocateur() {
	}

	public static WDObjet allouer(int nType) {
		if (nType == TYPE_DATE) {
			return new WDDate();
		}
		throw new WDException("Type " + nType + " : allocation non prise en charge");
	}

	public static WDObjet allouerDepuis(int nType, String sValeur) {
		WDObjet valeur = allouer(nType);
		valeur.setValeur(sValeur);
		return valeur;
	}
}
