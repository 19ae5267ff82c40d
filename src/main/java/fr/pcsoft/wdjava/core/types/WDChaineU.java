/*
 * Holds a string value that is never null.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A Unicode string.
 */
public class WDChaineU extends WDObjet {
	private String valeur;

	public WDChaineU() {
		this("");
	}

	public WDChaineU(String valeur) {
		// Null becomes empty text, so getString never returns null.
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		// Copies the source's text reading, whatever the source's type.
		valeur = v.getString();
	}
}
