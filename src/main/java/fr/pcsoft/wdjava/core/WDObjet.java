package fr.pcsoft.wdjava.core;

import java.lang.reflect.Constructor;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Racine de toutes les valeurs et de tous les éléments (champs, fenêtres).
 * <p>
 * Les opérateurs ne connaissent que des primitives redéfinissables : {@link #isChaine()} (la valeur est une
 * chaîne : opPlus concatène, les comparaisons portent sur le texte), {@link #isReel()} (le calcul se fait en
 * réel), {@link #getString()}, {@link #getLong()}, {@link #getDouble()}, {@link #getBoolean()} et
 * {@link #setValeur(WDObjet)}. Une valeur ni chaîne ni réelle se calcule en entier.
 */
public abstract class WDObjet {

	// --- primitives ---

	/** Vrai si la valeur est une chaîne. */
	public boolean isChaine() {
		return false;
	}

	/** Vrai si la valeur se calcule en réel. */
	public boolean isReel() {
		return false;
	}

	public String getString() {
		return "";
	}

	public double getDouble() {
		return versReel(getString());
	}

	public long getLong() {
		return (long) getDouble();
	}

	public int getInt() {
		return (int) getLong();
	}

	public boolean getBoolean() {
		return getDouble() != 0;
	}

	/** Affectation : chaque type la redéfinit ; par défaut l'élément n'accepte pas de valeur. */
	public void setValeur(WDObjet valeur) {
		throw erreurIndisponible("=");
	}

	public void setValeur(int valeur) {
		setValeur((long) valeur);
	}

	public void setValeur(long valeur) {
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(double valeur) {
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaineU(valeur));
	}

	// --- opérateurs ---

	public WDObjet opPlus(WDObjet o) {
		if (isChaine() || o.isChaine()) {
			return new WDChaineU(getString() + o.getString());
		}
		return isReel() || o.isReel() ? new WDReel(getDouble() + o.getDouble()) : new WDEntier(getLong() + o.getLong());
	}

	public WDObjet opPlus(String s) {
		return opPlus(new WDChaineU(s));
	}

	public WDObjet opMoins(WDObjet o) {
		return isReel() || o.isReel() ? new WDReel(getDouble() - o.getDouble()) : new WDEntier(getLong() - o.getLong());
	}

	public WDObjet opMult(int n) {
		return isReel() ? new WDReel(getDouble() * n) : new WDEntier(getLong() * n);
	}

	/** Division réelle : 50/100 vaut 0,5 ; un entier qui reçoit le résultat le tronque. */
	public WDObjet opDiv(int n) {
		return new WDReel(getDouble() / n);
	}

	/** Incrémente la valeur elle-même. */
	public void opInc() {
		if (isReel()) {
			setValeur(getDouble() + 1);
		} else {
			setValeur(getLong() + 1);
		}
	}

	/** Comparaison : sur le texte (exacte) si un côté est une chaîne, sinon sur les nombres. */
	protected int comparer(WDObjet o) {
		if (isChaine() || o.isChaine()) {
			return getString().compareTo(o.getString());
		}
		return isReel() || o.isReel() ? Double.compare(getDouble(), o.getDouble()) : Long.compare(getLong(), o.getLong());
	}

	public boolean opEgal(WDObjet o) {
		return comparer(o) == 0;
	}

	public boolean opEgal(int n) {
		return opEgal(new WDEntier(n));
	}

	public boolean opEgal(boolean b) {
		return getBoolean() == b;
	}

	public boolean opDiff(String s) {
		return !opEgal(new WDChaineU(s));
	}

	public boolean opInf(int n) {
		return comparer(new WDEntier(n)) < 0;
	}

	public boolean opSup(int n) {
		return comparer(new WDEntier(n)) > 0;
	}

	public boolean opInfEgal(WDObjet o) {
		return comparer(o) <= 0;
	}

	// --- propriétés et types ---

	/** Lecture d'une propriété : les éléments qui en ont la redéfinissent. */
	public WDObjet getProp(EWDPropriete propriete) {
		throw erreurIndisponible(propriete.name());
	}

	/** Écriture d'une propriété : les éléments qui en ont la redéfinissent. */
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		throw erreurIndisponible(propriete.name());
	}

	public void setProp(EWDPropriete propriete, boolean valeur) {
		setProp(propriete, new WDBooleen(valeur));
	}

	/** Cette valeur vue comme type T, ou null si elle n'est pas de ce type. */
	public <T> T checkType(Class<T> type) {
		return type.isInstance(this) ? type.cast(this) : null;
	}

	/** Nombre d'éléments (tableaux). */
	public int getOccurrence() {
		throw erreurIndisponible("Occurrence");
	}

	public String getNomType() {
		return getClass().getSimpleName();
	}

	/** Vrai pour les éléments qui portent du code (champs, fenêtres). */
	public boolean isObjetAPCode() {
		return false;
	}

	/** Vrai pour une variable interne au runtime, modifiable sur place. */
	public boolean isVariableInterne() {
		return false;
	}

	/** Copie : une nouvelle instance du même type qui reçoit cette valeur. */
	public WDObjet getClone() {
		try {
			Constructor<? extends WDObjet> constructeur = getClass().getDeclaredConstructor();
			constructeur.setAccessible(true);
			WDObjet copie = constructeur.newInstance();
			copie.setValeur(this);
			return copie;
		} catch (ReflectiveOperationException e) {
			throw new WDException(getNomType() + " : copie impossible (" + e + ")");
		}
	}

	/** La valeur affectée vue comme type T ; une WDException si elle n'est pas de ce type. */
	protected <T> T verifierAffectation(WDObjet valeur, Class<T> type) {
		T resultat = valeur.checkType(type);
		if (resultat == null) {
			throw erreurIndisponible("= " + valeur.getNomType());
		}
		return resultat;
	}

	protected WDException erreurIndisponible(String operation) {
		return new WDException(operation + " : opération indisponible sur le type " + getNomType());
	}

	/** Le nombre écrit dans un texte, 0 si le texte n'en est pas un. */
	protected static double versReel(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
