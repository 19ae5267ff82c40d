package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Structure : l'affectation copie membre à membre (les tableaux membres sont copiés eux aussi).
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
		for (int i = 0; getMembreByIndex(i, cible) && source.getMembreByIndex(i, origine); i++) {
			if (!cible.m_bStatique) {
				cible.m_refMembre.setValeur(origine.m_refMembre);
			}
		}
	}
}
