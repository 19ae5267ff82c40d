package fr.pcsoft.wdjava.core.charset;

/**
 * Lecture des nombres écrits en hexadécimal.
 */
public final class HexParser {

	private HexParser() {
	}

	/** La valeur de "FF", "00FF80", ... ; 0 si le texte n'est pas hexadécimal. */
	public static long parse(String s) {
		try {
			return Long.parseLong(s, 16);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
