package fr.pcsoft.wdjava.core.charset;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import android.util.Base64;

/**
 * Fonctions de chaînes du runtime.
 */
public final class StringUtils {
	/** Option de remplacerTout : sans tenir compte de la casse. */
	public static final int SANS_CASSE = 16;

	private StringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** Remplace chaque occurrence de sAncien ; un sAncien vide ne remplace rien. */
	public static String replace(String s, String sAncien, String sNouveau) {
		return isEmpty(sAncien) ? s : s.replace(sAncien, sNouveau);
	}

	/** Remplace chaque occurrence de sAncien, sans tenir compte de la casse avec l'option SANS_CASSE. */
	public static String remplacerTout(String s, String sAncien, String sNouveau, int nOptions) {
		if ((nOptions & SANS_CASSE) == 0 || isEmpty(sAncien)) {
			return replace(s, sAncien, sNouveau);
		}
		return Pattern.compile(Pattern.quote(sAncien), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(s)
				.replaceAll(java.util.regex.Matcher.quoteReplacement(sNouveau));
	}

	/** Remplace %1, %2, ... par les paramètres (le premier est %1). */
	public static String format(String sModele, String[] tabParametres) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < sModele.length(); i++) {
			char c = sModele.charAt(i);
			int fin = i + 1;
			while (c == '%' && fin < sModele.length() && Character.isDigit(sModele.charAt(fin))) {
				fin++;
			}
			int n = fin > i + 1 ? Integer.parseInt(sModele.substring(i + 1, fin)) : 0;
			if (n >= 1 && n <= tabParametres.length) {
				sb.append(tabParametres[n - 1]);
				i = fin - 1;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** Les éléments d'une liste séparée par des virgules ("janvier,février,..."). */
	public static String[] decouper(String sListe) {
		return sListe.split(",", -1);
	}

	/** Clé de table : le nom en minuscules. */
	public static String normalizeKey(String s) {
		return s.toLowerCase(Locale.ROOT);
	}

	/** Le texte sans accents ("é" devient "e"). */
	public static String normalize(String s) {
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** Première lettre en majuscule. */
	public static String capitalize(String s) {
		return isEmpty(s) ? s : s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	/** Complète le texte à droite avec sRemplissage jusqu'à nLongueur caractères. */
	public static String pad(String s, int nLongueur, String sRemplissage) {
		if (isEmpty(sRemplissage)) {
			return s;
		}
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < nLongueur) {
			sb.append(sRemplissage);
		}
		return sb.substring(0, Math.max(nLongueur, s.length()));
	}

	/** Chiffre de contrôle de Luhn (clé des numéros SIREN et SIRET) des chiffres donnés. */
	public static String computeKey(String sChiffres) {
		int somme = 0;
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
		return Integer.toString((10 - somme % 10) % 10);
	}

	/**
	 * Expression régulière d'un masque de fichiers : '*' pour une suite de caractères, '?' pour un caractère.
	 * Avec bComplet, l'expression couvre tout le nom.
	 */
	public static String wildcardToRegex(String sMasque, boolean bComplet) {
		StringBuilder sb = new StringBuilder(bComplet ? "^" : "");
		for (String partie : sMasque.split("(?<=[*?])|(?=[*?])")) {
			sb.append(partie.equals("*") ? ".*" : partie.equals("?") ? "." : Pattern.quote(partie));
		}
		return sb.append(bComplet ? "$" : "").toString();
	}

	/** Octets écrits en texte (Base64), pour être stockés. */
	public static byte[] encodeBytes(byte[] donnees) {
		return Base64.encode(donnees, Base64.NO_WRAP);
	}

	public static byte[] decodeBytes(byte[] donnees) {
		return Base64.decode(donnees, Base64.NO_WRAP);
	}
}
