/*
 * Gives every value and element a shared base. Numeric getters fall back to parsing getString, and
 * the typed setValeur overloads wrap primitives and funnel into setValeur(WDObjet). The operators
 * pick string, real or integer arithmetic from isChaine and isReel on both sides. Assignment,
 * properties and occurrence counts throw the erreurIndisponible object error until a subclass
 * overrides them. checkType and getClone let callers narrow or copy a value without knowing its
 * concrete class.
 */
package fr.pcsoft.wdjava.core;

import java.lang.reflect.Constructor;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.errors.WDObjetException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Root of every value and every element (controls, windows).
 * <p>
 * The operators only use primitives that subclasses override: {@link #isChaine()} (the value is a string:
 * opPlus concatenates, comparisons are on the text), {@link #isReel()} (arithmetic is done in reals),
 * {@link #getString()}, {@link #getLong()}, {@link #getDouble()}, {@link #getBoolean()} and
 * {@link #setValeur(WDObjet)}. A value that is neither a string nor a real computes as an integer.
 */
public abstract class WDObjet {

	// --- primitives ---

	/** True when the value is a string. */
	public boolean isChaine() {
		return false;
	}

	/** True when the value computes as a real. */
	public boolean isReel() {
		return false;
	}

	public String getString() {
		return "";
	}

	public double getDouble() {
		// A subclass overriding only getString still computes: " 42 " gives 42.0 and "abc" gives
		// 0.
		return versReel(getString());
	}

	public long getLong() {
		// Truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3.
		return (long) getDouble();
	}

	public int getInt() {
		return (int) getLong();
	}

	public boolean getBoolean() {
		// A non-numeric text reads as 0 and so is false.
		return getDouble() != 0;
	}

	/** Assignment: each type overrides it; by default the element takes no value. */
	public void setValeur(WDObjet valeur) {
		throw erreurIndisponible();
	}

	public void setValeur(int valeur) {
		// Widened to long so every integer assignment ends in setValeur(WDObjet) through a
		// WDEntier.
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

	// --- operators ---

	public WDObjet opPlus(WDObjet o) {
		// Either side being a string makes the sum a concatenation of both texts, even when the
		// other side is a number.
		if (isChaine() || o.isChaine()) {
			return new WDChaineU(getString() + o.getString());
		}
		// A real on either side gives a real (1 + 2.5 is 3.5); otherwise the integers are added in
		// long.
		return isReel() || o.isReel() ? new WDReel(getDouble() + o.getDouble()) : new WDEntier(getLong() + o.getLong());
	}

	public WDObjet opPlus(String s) {
		return opPlus(new WDChaineU(s));
	}

	public WDObjet opMoins(WDObjet o) {
		return isReel() || o.isReel() ? new WDReel(getDouble() - o.getDouble()) : new WDEntier(getLong() - o.getLong());
	}

	public WDObjet opMult(int n) {
		// Only this side decides: the multiplier is always an int.
		return isReel() ? new WDReel(getDouble() * n) : new WDEntier(getLong() * n);
	}

	/** Real division: 50/100 is 0.5; an integer that receives the result truncates it. */
	public WDObjet opDiv(int n) {
		return new WDReel(getDouble() / n);
	}

	/** Increments the value itself. */
	public void opInc() {
		// Works through setValeur, so a type that does not override it throws here.
		if (isReel()) {
			setValeur(getDouble() + 1);
		} else {
			setValeur(getLong() + 1);
		}
	}

	/** Comparison: on the text (exact) when a side is a string, else on the numbers. */
	protected int comparer(WDObjet o) {
		if (isChaine() || o.isChaine()) {
			// String comparison is exact and by character, so "10" comes before "9" and case
			// matters.
			return getString().compareTo(o.getString());
		}
		// Long.compare and Double.compare avoid the overflow a subtraction could give.
		return isReel() || o.isReel() ? Double.compare(getDouble(), o.getDouble()) : Long.compare(getLong(), o.getLong());
	}

	public boolean opEgal(WDObjet o) {
		return comparer(o) == 0;
	}

	public boolean opEgal(int n) {
		return opEgal(new WDEntier(n));
	}

	public boolean opEgal(boolean b) {
		// Compares truth values, so any non-zero number equals true.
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

	// --- properties and types ---

	/** Reads a property: the elements that have properties override it. */
	public WDObjet getProp(EWDPropriete propriete) {
		throw erreurIndisponible();
	}

	/** Writes a property: the elements that have properties override it. */
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		throw erreurIndisponible();
	}

	public void setProp(EWDPropriete propriete, boolean valeur) {
		setProp(propriete, new WDBooleen(valeur));
	}

	/** This value as type T, or null when it is not of that type. */
	public <T> T checkType(Class<T> type) {
		// Returns null rather than throwing, so callers can test and report their own error.
		return type.isInstance(this) ? type.cast(this) : null;
	}

	/** Number of elements (arrays). */
	public int getOccurrence() {
		throw erreurIndisponible();
	}

	public String getNomType() {
		return getClass().getSimpleName();
	}

	/** True for the elements that carry code (controls, windows). */
	public boolean isObjetAPCode() {
		return false;
	}

	/** True for a runtime-internal variable, changed in place. */
	public boolean isVariableInterne() {
		return false;
	}

	/** Copy: a new instance of the same type that receives this value. */
	public WDObjet getClone() {
		try {
			// Needs a no-argument constructor; setAccessible lets a private one be used, and a
			// missing one ends in a WDException.
			Constructor<? extends WDObjet> constructeur = getClass().getDeclaredConstructor();
			constructeur.setAccessible(true);
			WDObjet copie = constructeur.newInstance();
			// The copy gets its value through setValeur, so what is copied is whatever that type's
			// assignment takes.
			copie.setValeur(this);
			return copie;
		} catch (ReflectiveOperationException e) {
			throw new WDException(getNomType() + ": cannot be copied (" + e + ")");
		}
	}

	/** The assigned value as type T; a WDException when it is not of that type. */
	protected <T> T verifierAffectation(WDObjet valeur, Class<T> type) {
		T resultat = valeur.checkType(type);
		if (resultat == null) {
			throw erreurIndisponible();
		}
		return resultat;
	}

	/** The object error: the operation is not available on this object. */
	protected WDException erreurIndisponible() {
		return new WDObjetException(this);
	}

	/** The number written in a text, 0 when the text is not one. */
	protected static double versReel(String s) {
		try {
			// Surrounding spaces are ignored, and Double.parseDouble also reads forms such as
			// "1e3" (1000).
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
