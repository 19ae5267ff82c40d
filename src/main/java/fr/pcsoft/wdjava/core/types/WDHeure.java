/*
 * Parses a time from fixed positions of its text into hour, minute, second and millisecond fields.
 * It writes the time back as HHMMSSCC, so the text drops the last millisecond digit. Setters store
 * values without checks; estValide tests the ranges, and lireMillisecondesDuJour feeds
 * WDDateHeure's instant.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.charset.DateTimeUtils;

/**
 * A time. Its text value is "HHMMSSCC" (CC: hundredths); it keeps the milliseconds.
 */
public class WDHeure extends WDObjet {
	private int heure;
	private int minute;
	private int seconde;
	private int milli;
	/**
	 * Kept apart from the numeric fields: setValeur neither parses nor resets it, and getString
	 * leaves it out.
	 */
	private String meridien = "";

	/** Now. */
	public WDHeure() {
		this(DateTimeUtils.getHeureCourante());
	}

	/** @param sValeur "HHMM", "HHMMSS", "HHMMSSCC" or "HHMMSSLLL" (LLL: milliseconds) */
	public WDHeure(String sValeur) {
		setValeur(sValeur);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		String s = valeur.getString();
		heure = partie(s, 0, 2);
		minute = partie(s, 2, 4);
		seconde = partie(s, 4, 6);
		// Nine or more characters give three millisecond digits; otherwise the two hundredths
		// digits are multiplied by 10. "10304512" gives 120 ms and "103045123" gives 123 ms.
		milli = s.length() > 8 ? partie(s, 6, 9) : partie(s, 6, 8) * 10;
	}

	private static int partie(String s, int debut, int fin) {
		// A missing part reads as 0: "1030" gives 10:30:00.000.
		return s.length() >= fin ? TypeNameResolver.toInt(s.substring(debut, fin)) : 0;
	}

	@Override
	public String getString() {
		// milli / 10 keeps only the hundredths: 123 ms prints as 12.
		return getHour() + lireMinutesTexte() + lireSecondesTexte() + TypeNameResolver.completerZeros(milli / 10, 2);
	}

	public WDObjet getValeur() {
		return this;
	}

	public int lireHeure() {
		return heure;
	}

	public String getHour() {
		return TypeNameResolver.completerZeros(heure, 2);
	}

	public String lireMinutesTexte() {
		return TypeNameResolver.completerZeros(minute, 2);
	}

	public String lireSecondesTexte() {
		return TypeNameResolver.completerZeros(seconde, 2);
	}

	public String lireMillisecondesTexte() {
		return TypeNameResolver.completerZeros(milli, 3);
	}

	public void setHour(int nHeure) {
		heure = nHeure;
	}

	public void setMinute(int nMinute) {
		minute = nMinute;
	}

	public void setSecond(int nSeconde) {
		seconde = nSeconde;
	}

	public void setMillis(int nMilli) {
		milli = nMilli;
	}

	/** The morning / afternoon marker typed with the time ("" when there is none). */
	public String getMeridiem() {
		return meridien;
	}

	public void setMeridiem(String sMeridien) {
		meridien = sMeridien == null ? "" : sMeridien;
	}

	boolean estValide() {
		return heure >= 0 && heure <= 23 && minute >= 0 && minute <= 59 && seconde >= 0 && seconde <= 59 && milli >= 0 && milli <= 999;
	}

	long lireMillisecondesDuJour() {
		// 10:30:45.120 gives ((10 × 60 + 30) × 60 + 45) × 1000 + 120 = 37845120; the 60L keeps the
		// product in long arithmetic.
		return ((heure * 60L + minute) * 60 + seconde) * 1000 + milli;
	}
}
