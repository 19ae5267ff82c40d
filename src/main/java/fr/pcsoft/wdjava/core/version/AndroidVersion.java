/*
 * Names three Android releases with their API levels, so callers can compare them with
 * Build.VERSION.SDK_INT through getNumero.
 */
package fr.pcsoft.wdjava.core.version;

import android.os.Build;

/**
 * The Android versions the runtime tests, with their API level.
 */
public enum AndroidVersion {
	JELLY_BEAN(Build.VERSION_CODES.JELLY_BEAN),
	KIT_KAT(Build.VERSION_CODES.KITKAT),
	MARSHMALLOW(Build.VERSION_CODES.M);

	private final int numero;

	AndroidVersion(int nNumero) {
		numero = nNumero;
	}

	/** The version's API level (Build.VERSION.SDK_INT). */
	public int getNumero() {
		return numero;
	}
}
