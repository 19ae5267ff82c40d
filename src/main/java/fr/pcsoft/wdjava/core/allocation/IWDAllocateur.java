package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Crée les éléments d'un tableau.
 */
public interface IWDAllocateur {
	WDObjet creerInstance();

	boolean isDynamique();

	int getTypeWL();

	@SuppressWarnings("rawtypes")
	Class getClasseWD();
}
