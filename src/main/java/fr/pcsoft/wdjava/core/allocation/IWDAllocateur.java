/*
 * An array asks it for new element instances and for what they are: dynamic or not, the language
 * type code and the runtime class.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Creates the elements of an array.
 */
public interface IWDAllocateur {
	WDObjet creerInstance();

	boolean isDynamique();

	int getTypeWL();

	@SuppressWarnings("rawtypes")
	Class getClasseWD();
}
