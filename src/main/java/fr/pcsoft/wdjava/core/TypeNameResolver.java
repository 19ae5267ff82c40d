/*
 * Converts between texts, numbers, bytes and dates. Dates become fixed-width digit texts built
 * with completerZeros, and a duration text is parsed back into milliseconds for WDDuree. Number
 * parsing goes through WDObjet.versReel, so bad text reads as 0 instead of throwing.
 */
package fr.pcsoft.wdjava.core;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.core.types.WDDuree;

/**
 * Conversions between the runtime's texts, numbers and dates.
 */
public final class TypeNameResolver {

	private TypeNameResolver() {
	}

	/** The integer written in the text; 0 for "" or a text that is not a number. */
	public static int toInt(String s) {
		// The real is truncated toward zero: "12.7" gives 12, "-3.9" gives -3; beyond the int
		// range the cast saturates to Integer.MAX_VALUE or MIN_VALUE.
		return (int) WDObjet.versReel(s);
	}

	/** The error code as the program sees it: the runtime's codes already are those. */
	public static int translateCode(int nCode) {
		return nCode;
	}

	/** The text of a code (error message). */
	public static String resolve(int nCode) {
		return Integer.toString(nCode);
	}

	/** The text of the bytes in that charset (the system's when it is unknown). */
	public static String decode(byte[] donnees, String sCharset) {
		try {
			return new String(donnees, sCharset);
		} catch (UnsupportedEncodingException e) {
			// Only an unsupported charset name falls back; the bytes are decoded either way.
			return new String(donnees, Charset.defaultCharset());
		}
	}

	/** The bytes of a key, in UTF-8. */
	public static byte[] toBytes(String s) {
		return s.getBytes(Charset.forName("UTF-8"));
	}

	/** "YYYYMMDD". */
	public static String formaterDate(Date date) {
		// The first eight characters of the full stamp hold the date; the time starts at index 8.
		return formaterDateHeure(date).substring(0, 8);
	}

	/** "HHMMSSCC". */
	public static String formaterHeure(Date date) {
		return formaterDateHeure(date).substring(8);
	}

	/** "YYYYMMDDHHMMSSCC" (CC: hundredths), in the system's time zone. */
	public static String formaterDateHeure(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar months start at 0, hence the +1; milliseconds divided by 10 become hundredths,
		// so 09:05:03.987 ends in "09050398".
		return completerZeros(cal.get(Calendar.YEAR), 4) + completerZeros(cal.get(Calendar.MONTH) + 1, 2)
				+ completerZeros(cal.get(Calendar.DAY_OF_MONTH), 2) + completerZeros(cal.get(Calendar.HOUR_OF_DAY), 2)
				+ completerZeros(cal.get(Calendar.MINUTE), 2) + completerZeros(cal.get(Calendar.SECOND), 2)
				+ completerZeros(cal.get(Calendar.MILLISECOND) / 10, 2);
	}

	/** The number in decimal, padded with zeros on the left to nLongueur digits (plus the sign). */
	public static String completerZeros(long nValeur, int nLongueur) {
		// The digits are padded without their sign, which goes back in front: (-5, 3) gives
		// "-005"; (12345, 2) stays "12345", never cut.
		StringBuilder sb = new StringBuilder(Long.toString(Math.abs(nValeur)));
		while (sb.length() < nLongueur) {
			sb.insert(0, '0');
		}
		return nValeur < 0 ? "-" + sb : sb.toString();
	}

	/**
	 * The Android resource name of a file: the name without path or extension, in lower case, each character
	 * outside [a-z0-9_] replaced by '_' ("ACTIVANDROID 4-HOLODARK_BREAK.PNG" gives "activandroid_4_holodark_break").
	 */
	public static String toResourceName(String sFichier) {
		// Both '/' and '\\' count as separators, so "img/Logo.Big.PNG" keeps "Logo.Big.PNG".
		String nom = sFichier.substring(Math.max(sFichier.lastIndexOf('/'), sFichier.lastIndexOf('\\')) + 1);
		int point = nom.lastIndexOf('.');
		// Only the last extension goes ("Logo.Big" becomes "logo_big"); a name starting with its
		// only dot keeps it, ".png" giving "_png".
		if (point > 0) {
			nom = nom.substring(0, point);
		}
		return nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
	}

	/**
	 * The duration written as DateTimeUtils.differenceDateHeures writes it: a sign, the days, then HHMMSSCC
	 * ("+000000102030405": 1 day 02:03:04.05). sFormat names that form.
	 */
	public static WDDuree toDuration(String sDuree, String sFormat) {
		int signe = sDuree.startsWith("-") ? -1 : 1;
		String s = sDuree.startsWith("-") || sDuree.startsWith("+") ? sDuree.substring(1) : sDuree;
		int n = s.length();
		// Shorter than the eight HHMMSSCC digits, the text gives a zero duration.
		if (n < 8) {
			return new WDDuree(0);
		}
		// The days are whatever precedes the last eight digits, of any length.
		long jours = toInt(s.substring(0, n - 8));
		// Here days 1, hours 02, minutes 03, seconds 04 give 93784 s, so 93784000 ms plus 5
		// hundredths × 10 is 93784050 ms; working in long avoids overflow.
		long ms = (((jours * 24 + toInt(s.substring(n - 8, n - 6))) * 60 + toInt(s.substring(n - 6, n - 4))) * 60
				+ toInt(s.substring(n - 4, n - 2))) * 1000 + toInt(s.substring(n - 2)) * 10L;
		return new WDDuree(signe * ms);
	}
}
