/*
 * Keeps a list of elements made by an allocator. The constructor fills the starting count, ajouter
 * adds a fresh element set from the given value, and assignment rebuilds the list through ajouter.
 * As a result, no element object is shared with a source array.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

/**
 * A one-dimensional array whose allocator creates the elements; an appended element is a copy.
 */
public class WDTableauSimple extends WDObjet {
	private final List<WDObjet> elements = new ArrayList<WDObjet>();
	private final IWDAllocateur allocateur;

	/**
	 * @param nNbDimension number of dimensions (1)
	 * @param tabDimension number of elements at the start, per dimension
	 * @param nOptions     creation options (0)
	 * @param allocateur   creates each new element
	 */
	public WDTableauSimple(int nNbDimension, int[] tabDimension, int nOptions, IWDAllocateur allocateur) {
		this.allocateur = allocateur;
		// Only the first dimension's count is used.
		for (int i = 0; i < tabDimension[0]; i++) {
			elements.add(allocateur.creerInstance());
		}
	}

	/** Appends a copy of the value (TableauAjoute). */
	public void ajouter(WDObjet valeur) {
		WDObjet element = allocateur.creerInstance();
		element.setValeur(valeur);
		elements.add(element);
	}

	@Override
	public int getOccurrence() {
		return elements.size();
	}

	/** Assigning an array: the elements are replaced by copies of its own. */
	@Override
	public void setValeur(WDObjet valeur) {
		if (valeur == this) {
			// Without this return, clear() would empty the source before it is copied.
			return;
		}
		WDTableauSimple source = verifierAffectation(valeur, WDTableauSimple.class);
		// Old elements are dropped, not reused; a reference held to one of them keeps its old
		// value.
		elements.clear();
		for (WDObjet element : source.elements) {
			ajouter(element);
		}
	}
}
