package fr.pcsoft.wdjava.core.charset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Table dont chaque clé porte une liste de valeurs.
 */
public class MultiValueMap<K, V> {
	private final HashMap<K, List<V>> table = new HashMap<K, List<V>>();

	public void addValue(K cle, V valeur) {
		List<V> valeurs = table.get(cle);
		if (valeurs == null) {
			valeurs = new ArrayList<V>();
			table.put(cle, valeurs);
		}
		valeurs.add(valeur);
	}

	/** Les valeurs de la clé, null si elle n'en a pas. */
	public List<V> getValues(K cle) {
		return table.get(cle);
	}

	public void setValues(K cle, List<V> valeurs) {
		table.put(cle, valeurs);
	}

	public void removeKey(K cle) {
		table.remove(cle);
	}
}
