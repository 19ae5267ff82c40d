/*
 * Parses hexadecimal text into a long, turning every parse failure into 0.
 */
package fr.pcsoft.wdjava.core.charset;

/**
 * Reads numbers written in hexadecimal.
 */
public final class HexParser {

	private HexParser() {
	}

	/** The value of "FF", "00FF80", ...; 0 when the text is not hexadecimal. */
	public static long parse(String s) {
		try {
			// Example: "FF" gives 255. Empty, null or overflowing text gives 0.
			return Long.parseLong(s, 16);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
