package fr.pcsoft.wdjava.core;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.core.types.WDDuree;

/**
 * Conversions entre textes, nombres et dates du runtime.
 */
public final class TypeNameResolver {

	private TypeNameResolver() {
	}

	/** Le nombre entier écrit dans le texte ; 0 pour "" ou un texte qui n'est pas un nombre. */
	public static int toInt(String s) {
		return (int) WDObjet.versReel(s);
	}

	/** Le code d'erreur tel que le programme le voit : les codes du runtime sont déjà ceux-là. */
	public static int translateCode(int nCode) {
		return nCode;
	}

	/** Le texte d'un code (message d'erreur). */
	public static String resolve(int nCode) {
		return Integer.toString(nCode);
	}

	/** Le texte des octets dans ce jeu de caractères (celui du système s'il est inconnu). */
	public static String decode(byte[] donnees, String sCharset) {
		try {
			return new String(donnees, sCharset);
		} catch (UnsupportedEncodingException e) {
			return new String(donnees, Charset.defaultCharset());
		}
	}

	/** Les octets d'une clé, en UTF-8. */
	public static byte[] toBytes(String s) {
		return s.getBytes(Charset.forName("UTF-8"));
	}

	/** "AAAAMMJJ". */
	public static String formaterDate(Date date) {
		return formaterDateHeure(date).substring(0, 8);
	}

	/** "HHMMSSCC". */
	public static String formaterHeure(Date date) {
		return formaterDateHeure(date).substring(8);
	}

	/** "AAAAMMJJHHMMSSCC" (CC : centièmes), dans le fuseau du système. */
	public static String formaterDateHeure(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return completerZeros(cal.get(Calendar.YEAR), 4) + completerZeros(cal.get(Calendar.MONTH) + 1, 2)
				+ completerZeros(cal.get(Calendar.DAY_OF_MONTH), 2) + completerZeros(cal.get(Calendar.HOUR_OF_DAY), 2)
				+ completerZeros(cal.get(Calendar.MINUTE), 2) + completerZeros(cal.get(Calendar.SECOND), 2)
				+ completerZeros(cal.get(Calendar.MILLISECOND) / 10, 2);
	}

	/** Le nombre en décimal, complété de zéros à gauche jusqu'à nLongueur chiffres (le signe en plus). */
	public static String completerZeros(long nValeur, int nLongueur) {
		StringBuilder sb = new StringBuilder(Long.toString(Math.abs(nValeur)));
		while (sb.length() < nLongueur) {
			sb.insert(0, '0');
		}
		return nValeur < 0 ? "-" + sb : sb.toString();
	}

	/**
	 * Le nom de ressource Android d'un fichier : le nom sans chemin ni extension, en minuscules, chaque caractère
	 * hors [a-z0-9_] remplacé par '_' ("ACTIVANDROID 4-HOLODARK_BREAK.PNG" donne "activandroid_4_holodark_break").
	 */
	public static String toResourceName(String sFichier) {
		String nom = sFichier.substring(Math.max(sFichier.lastIndexOf('/'), sFichier.lastIndexOf('\\')) + 1);
		int point = nom.lastIndexOf('.');
		if (point > 0) {
			nom = nom.substring(0, point);
		}
		return nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
	}

	/**
	 * La durée écrite comme DateTimeUtils.differenceDateHeures l'écrit : un signe, les jours, puis HHMMSSCC
	 * ("+000000102030405" : 1 jour 02:03:04,05). sFormat nomme cette forme.
	 */
	public static WDDuree toDuration(String sDuree, String sFormat) {
		int signe = sDuree.startsWith("-") ? -1 : 1;
		String s = sDuree.startsWith("-") || sDuree.startsWith("+") ? sDuree.substring(1) : sDuree;
		int n = s.length();
		if (n < 8) {
			return new WDDuree(0);
		}
		long jours = toInt(s.substring(0, n - 8));
		long ms = (((jours * 24 + toInt(s.substring(n - 8, n - 6))) * 60 + toInt(s.substring(n - 6, n - 4))) * 60
				+ toInt(s.substring(n - 4, n - 2))) * 1000 + toInt(s.substring(n - 2)) * 10L;
		return new WDDuree(signe * ms);
	}
}
