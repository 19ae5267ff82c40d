/*
 * Base of the project classes. getMembre lowers the asked name and hands it to getMembreByName.
 * Callers walk the members by index with getMembreByIndex, refilling one Membre until it returns
 * false. The base versions find nothing.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An instance of a class or structure of the project. The generated classes override the protected
 * accesses to their members.
 */
public abstract class WDClasse extends WDObjet {

	/** A member's description, filled by getMembreByIndex. */
	public static class Membre {
		/**
		 * The member's value object; WDStructure assigns through it.
		 */
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		/**
		 * Static members are skipped when a structure is copied.
		 */
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;

		public Membre() {
		}
	}

	/** The member of that name (in lower case), null when there is none. */
	protected WDObjet getMembreByName(String sNomMembre) {
		return null;
	}

	/** The member of that name, whatever its case (the generated classes compare lower-case names), or null. */
	public WDObjet getMembre(String sNomMembre) {
		return getMembreByName(sNomMembre.toLowerCase());
	}

	/** Fills the member of index nIndice (from 0); false past the last one. */
	protected boolean getMembreByIndex(int nIndice, Membre membre) {
		// Indices are tried from 0 upward. The base returns false at once, so a class without
		// overrides has no members.
		return false;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		return null;
	}
}
