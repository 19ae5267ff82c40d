package fr.pcsoft.wdjava.core.poo;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Instance d'une classe ou d'une structure du projet. Les classes générées redéfinissent les accès
 * protégés à leurs membres ; un nom de membre leur arrive en minuscules.
 */
public abstract class WDClasse extends WDObjet {

	/** Description d'un membre, remplie par getMembreByIndex. */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;

		public Membre() {
		}
	}

	/** Le membre de ce nom (en minuscules), null s'il n'existe pas. */
	protected WDObjet getMembreByName(String sNomMembre) {
		return null;
	}

	/** Remplit le membre d'indice nIndice (à partir de 0) ; faux au-delà du dernier. */
	protected boolean getMembreByIndex(int nIndice, Membre membre) {
		return false;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		return null;
	}

	/** Le membre de ce nom, quelle que soit la casse. */
	public WDObjet getMembre(String sNomMembre) {
		WDObjet membre = getMembreByName(sNomMembre.toLowerCase(Locale.ROOT));
		if (membre == null) {
			throw new WDException(getNomType() + " : membre inconnu " + sNomMembre);
		}
		return membre;
	}
}
