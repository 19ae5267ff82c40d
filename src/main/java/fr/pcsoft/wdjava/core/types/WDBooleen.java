/*
 * Boolean value, false by default: true reads as 1 and 1.0, false as 0.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A boolean: 1 or 0 in arithmetic and in text.
 */
public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public void setValeur(WDObjet v) {
		// Takes the other value's own boolean reading, so the conversion rule is the source's
		// getBoolean.
		valeur = v.getBoolean();
	}
}
