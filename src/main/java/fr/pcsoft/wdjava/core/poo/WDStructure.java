/*
 * Copies one structure into another member by member, pairing the two members that have the same
 * index.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A structure: assignment copies member by member (member arrays are copied too).
 */
public abstract class WDStructure extends WDClasse {

	public WDStructure() {
	}

	@Override
	public void setValeur(WDObjet valeur) {
		if (valeur == this) {
			return;
		}
		WDStructure source = verifierAffectation(valeur, WDStructure.class);
		Membre cible = new Membre();
		Membre origine = new Membre();
		// Stops at the first index that either side lacks, so any extra members of the longer
		// structure stay unchanged. The two Membre objects are reused at every step.
		for (int i = 0; getMembreByIndex(i, cible) && source.getMembreByIndex(i, origine); i++) {
			if (!cible.m_bStatique) {
				cible.m_refMembre.setValeur(origine.m_refMembre);
			}
		}
	}
}
