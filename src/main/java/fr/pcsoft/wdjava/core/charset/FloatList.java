/*
 * Grows a float array by doubling it when full, and keeps the count of added values apart from the
 * capacity.
 */
package fr.pcsoft.wdjava.core.charset;

import java.util.Arrays;

/**
 * A list of unboxed floats.
 */
public class FloatList {
	private float[] valeurs;
	private int taille;

	public FloatList(int nCapacite) {
		// At least 1, so that doubling a full array always adds room.
		valeurs = new float[Math.max(nCapacite, 1)];
	}

	public void add(float f) {
		if (taille == valeurs.length) {
			valeurs = Arrays.copyOf(valeurs, taille * 2);
		}
		valeurs[taille++] = f;
	}

	public int size() {
		return taille;
	}

	public float get(int i) {
		return valeurs[i];
	}
}
