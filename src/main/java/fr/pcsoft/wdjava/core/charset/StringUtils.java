/*
 * Independent static text helpers with no shared state. Each takes its inputs and returns a new
 * value, and where the inputs leave nothing to do it returns the text unchanged.
 */
package fr.pcsoft.wdjava.core.charset;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import android.util.Base64;

/**
 * The runtime's string functions.
 */
public final class StringUtils {
	/** Option of remplacerTout: ignore case. */
	public static final int SANS_CASSE = 16;

	private StringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** Replaces each occurrence of sAncien; an empty sAncien replaces nothing. */
	public static String replace(String s, String sAncien, String sNouveau) {
		// The empty case needs its own guard: String.replace with an empty target would insert
		// sNouveau between every character.
		return isEmpty(sAncien) ? s : s.replace(sAncien, sNouveau);
	}

	/** Replaces each occurrence of sAncien, ignoring case with the option SANS_CASSE. */
	public static String remplacerTout(String s, String sAncien, String sNouveau, int nOptions) {
		if ((nOptions & SANS_CASSE) == 0 || isEmpty(sAncien)) {
			return replace(s, sAncien, sNouveau);
		}
		// The target is quoted and the replacement goes through quoteReplacement, so regex
		// characters in sAncien and $ or \ in sNouveau are taken literally. UNICODE_CASE extends
		// case folding to non-ASCII letters.
		return Pattern.compile(Pattern.quote(sAncien), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(s)
				.replaceAll(java.util.regex.Matcher.quoteReplacement(sNouveau));
	}

	/** Replaces %1, %2, ... by the parameters (the first is %1). */
	public static String format(String sModele, String[] tabParametres) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < sModele.length(); i++) {
			char c = sModele.charAt(i);
			int fin = i + 1;
			// Gathers every digit after a '%', so %12 is read as parameter 12, not as %1 followed
			// by 2.
			while (c == '%' && fin < sModele.length() && Character.isDigit(sModele.charAt(fin))) {
				fin++;
			}
			int n = fin > i + 1 ? Integer.parseInt(sModele.substring(i + 1, fin)) : 0;
			// Example with parameters {"x","y"}: "%2-%1" gives "y-x". "%3", "%0" and a lone '%'
			// are copied as they are, and any digits after them follow one character at a time.
			if (n >= 1 && n <= tabParametres.length) {
				sb.append(tabParametres[n - 1]);
				// Skips the digits just used, since the loop's i++ then moves past the last of
				// them.
				i = fin - 1;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** The items of a comma-separated list ("January,February,..."). */
	public static String[] decouper(String sListe) {
		// The limit -1 keeps trailing empty items: "a,,b," gives four items, namely a, an empty
		// item, b and another empty item.
		return sListe.split(",", -1);
	}

	/** A table key: the name in lower case. */
	public static String normalizeKey(String s) {
		// Locale.ROOT keeps the result the same whatever the device language is.
		return s.toLowerCase(Locale.ROOT);
	}

	/** The text without accents ("\u00e9" becomes "e"). */
	public static String normalize(String s) {
		// NFD splits each accent off into a combining mark, which \p{M} then removes.
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** First letter in upper case. */
	public static String capitalize(String s) {
		return isEmpty(s) ? s : s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	/** Pads the text on the right with sRemplissage up to nLongueur characters. */
	public static String pad(String s, int nLongueur, String sRemplissage) {
		if (isEmpty(sRemplissage)) {
			return s;
		}
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < nLongueur) {
			sb.append(sRemplissage);
		}
		// Example: "ab", 5, "xy" builds "abxyxy" and cuts it to "abxyx". A text already longer
		// than nLongueur comes back whole.
		return sb.substring(0, Math.max(nLongueur, s.length()));
	}

	/** The Luhn check digit (the key of SIREN and SIRET numbers) of the digits given. */
	public static String computeKey(String sChiffres) {
		int somme = 0;
		// The rightmost digit is doubled first because the key will be appended after it.
		boolean doubler = true;
		for (int i = sChiffres.length() - 1; i >= 0; i--) {
			int chiffre = sChiffres.charAt(i) - '0';
			if (doubler) {
				chiffre *= 2;
				if (chiffre > 9) {
					chiffre -= 9;
				}
			}
			somme += chiffre;
			doubler = !doubler;
		}
		// Example: "7992739871" sums to 67, which gives the key 3; an empty string gives "0".
		return Integer.toString((10 - somme % 10) % 10);
	}

	/**
	 * The regular expression of a file mask: '*' for any run of characters, '?' for one character.
	 * With bComplet, the expression covers the whole name.
	 */
	public static String wildcardToRegex(String sMasque, boolean bComplet) {
		StringBuilder sb = new StringBuilder(bComplet ? "^" : "");
		// The split cuts before and after each '*' or '?', leaving each of them as a single item.
		// For example, "a*.txt" gives a, * and .txt, which become \Qa\E.*\Q.txt\E.
		for (String partie : sMasque.split("(?<=[*?])|(?=[*?])")) {
			sb.append(partie.equals("*") ? ".*" : partie.equals("?") ? "." : Pattern.quote(partie));
		}
		return sb.append(bComplet ? "$" : "").toString();
	}

	/** Bytes written as text (Base64), to be stored. */
	public static byte[] encodeBytes(byte[] donnees) {
		// NO_WRAP writes no line breaks; decodeBytes reads the same form.
		return Base64.encode(donnees, Base64.NO_WRAP);
	}

	public static byte[] decodeBytes(byte[] donnees) {
		return Base64.decode(donnees, Base64.NO_WRAP);
	}
}
