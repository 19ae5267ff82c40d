package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Tableau à une dimension dont l'allocateur crée les éléments ; un élément ajouté est une copie.
 */
public class WDTableauSimple extends WDObjet {
	private final List<WDObjet> elements = new ArrayList<WDObjet>();
	private final IWDAllocateur allocateur;

	/**
	 * @param nNbDimension nombre de dimensions (1)
	 * @param tabDimension nombre d'éléments au départ, par dimension
	 * @param nOptions     options de création (0)
	 * @param allocateur   crée chaque nouvel élément
	 */
	public WDTableauSimple(int nNbDimension, int[] tabDimension, int nOptions, IWDAllocateur allocateur) {
		this.allocateur = allocateur;
		for (int i = 0; i < tabDimension[0]; i++) {
			elements.add(allocateur.creerInstance());
		}
	}

	/** Ajoute à la fin une copie de la valeur (TableauAjoute). */
	public void ajouter(WDObjet valeur) {
		WDObjet element = allocateur.creerInstance();
		element.setValeur(valeur);
		elements.add(element);
	}

	/** L'élément d'indice nIndice, à partir de 1. */
	public WDObjet getElement(int nIndice) {
		if (nIndice < 1 || nIndice > elements.size()) {
			throw new WDException("Indice " + nIndice + " hors du tableau (" + elements.size() + " éléments)");
		}
		return elements.get(nIndice - 1);
	}

	@Override
	public int getOccurrence() {
		return elements.size();
	}

	/** Affectation d'un tableau : les éléments sont remplacés par des copies des siens. */
	@Override
	public void setValeur(WDObjet valeur) {
		if (valeur == this) {
			return;
		}
		WDTableauSimple source = verifierAffectation(valeur, WDTableauSimple.class);
		elements.clear();
		for (WDObjet element : source.elements) {
			ajouter(element);
		}
	}
}
