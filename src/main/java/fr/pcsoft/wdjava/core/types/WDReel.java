/*
 * Holds a double and prints it in plain decimal notation.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A real: the result of a division.
 */
public class WDReel extends WDObjet {
	private double valeur;

	public WDReel() {
	}

	public WDReel(double valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isReel() {
		return true;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	/** Plain decimal writing, without useless zeros: 37.5, 2. */
	@Override
	public String getString() {
		// BigDecimal.valueOf throws on infinity and NaN, so those keep Java's own text. Other
		// values never use an exponent: 1e20 prints as 100000000000000000000 and 37.50 as 37.5.
		return Double.isInfinite(valeur) || Double.isNaN(valeur) ? Double.toString(valeur)
				: BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString();
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getDouble();
	}
}
