package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Marque d'une variable déclarée mais pas encore créée : toute utilisation lève une WDException.
 */
public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}

	private WDException erreur() {
		return new WDException("Utilisation d'une variable non allouée : sa déclaration n'a pas encore été exécutée");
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
