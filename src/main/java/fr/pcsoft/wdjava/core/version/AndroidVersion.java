package fr.pcsoft.wdjava.core.version;

/**
 * Versions d'Android que le runtime teste, avec leur niveau d'API.
 */
public enum AndroidVersion {
	JELLY_BEAN(16),
	KIT_KAT(19),
	MARSHMALLOW(23);

	private final int numero;

	AndroidVersion(int nNumero) {
		numero = nNumero;
	}

	/** Le niveau d'API (Build.VERSION.SDK_INT) de la version. */
	public int getNumero() {
		return numero;
	}
}
