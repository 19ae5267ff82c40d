/*
 * A stateless placeholder stands in for a variable whose declaration has not run yet. The single
 * shared instance ref is handed out in its place, and every value, property, type, occurrence and
 * clone access goes through erreur() and throws. Because nothing is ever returned, a read can
 * never produce a default that looks like a real value.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Marks a variable declared but not created yet: every use throws a WDException.
 */
public final class WDVarNonAllouee extends WDObjet {
	/**
	 * One instance is enough since it holds no state, and code can test a variable against it with
	 * ==.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}

	/**
	 * Each call builds a new exception, so its stack trace shows where the unallocated variable
	 * was used.
	 */
	private WDException erreur() {
		return new WDException("Use of an unallocated variable: its declaration has not run yet");
	}

	@Override
	public boolean isChaine() {
		throw erreur();
	}

	@Override
	public boolean isReel() {
		throw erreur();
	}

	@Override
	public String getString() {
		throw erreur();
	}

	@Override
	public double getDouble() {
		throw erreur();
	}

	@Override
	public long getLong() {
		throw erreur();
	}

	@Override
	public boolean getBoolean() {
		throw erreur();
	}

	@Override
	public void setValeur(WDObjet valeur) {
		throw erreur();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		throw erreur();
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		throw erreur();
	}

	@Override
	public <T> T checkType(Class<T> type) {
		throw erreur();
	}

	@Override
	public int getOccurrence() {
		throw erreur();
	}

	@Override
	public WDObjet getClone() {
		throw erreur();
	}
}
