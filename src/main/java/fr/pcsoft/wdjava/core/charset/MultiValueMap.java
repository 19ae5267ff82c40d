/*
 * Maps each key to an ArrayList created when its first value is added. The lists handed out are
 * the stored ones, so changing them changes the map.
 */
package fr.pcsoft.wdjava.core.charset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A map whose every key holds a list of values.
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

	/** The values of the key, null when it has none. */
	public List<V> getValues(K cle) {
		return table.get(cle);
	}

	public void setValues(K cle, List<V> valeurs) {
		// Replaces the whole list for the key, storing the given list as it is.
		table.put(cle, valeurs);
	}

	public void removeKey(K cle) {
		table.remove(cle);
	}
}
