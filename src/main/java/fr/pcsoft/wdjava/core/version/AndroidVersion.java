package fr.pcsoft.wdjava.core.version;

/**
 * The Android versions the runtime tests, with their API level.
 */
public enum AndroidVersion {
	JELLY_BEAN(16),
	KIT_KAT(19),
	MARSHMALLOW(23);

	private final int numero;

	AndroidVersion(int nNumero) {
		numero = nNumero;
	}

	/** The version's API level (Build.VERSION.SDK_INT). */
	public int getNumero() {
		return numero;
	}
}
