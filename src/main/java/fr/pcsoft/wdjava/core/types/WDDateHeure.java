/*
 * Combines a WDDate and a WDHeure parsed from one text: the first 8 characters go to the date, the
 * rest to the time, and getString joins their two texts. The instant, the day number and the
 * comparison are built from the date's day count and the time's milliseconds.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.Date;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A date and time: a date part and a time part. Text value "YYYYMMDDHHMMSSCC".
 */
public class WDDateHeure extends WDObjet {
	private static final long MS_PAR_JOUR = 86400000L;
	private final WDDate date = new WDDate("");
	private final WDHeure heure = new WDHeure("");

	/** Now. */
	public WDDateHeure() {
		this(TypeNameResolver.formaterDateHeure(new Date()));
	}

	public WDDateHeure(String sValeur) {
		setValeur(sValeur);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		String s = valeur.getString();
		date.setValeur(s);
		// With "20240131103000", the date gets 31 January 2024 and the time gets "103000", which
		// is 10:30:00.
		heure.setValeur(s.length() > 8 ? s.substring(8) : "");
	}

	@Override
	public String getString() {
		return date.getString() + heure.getString();
	}

	public WDDate getPartieDate() {
		return date;
	}

	public WDHeure getPartieHeure() {
		return heure;
	}

	/** Milliseconds since 1 January 1970 at 0:00, without time zone. */
	public long lireInstant() {
		// Both parts are counted from 1 January 1970: day 1 at 12:00 gives 86400000 + 43200000.
		return date.versJours() * MS_PAR_JOUR + heure.lireMillisecondesDuJour();
	}

	public int getYear() {
		return date.lireAnnee();
	}

	public int getMonth() {
		return date.lireMois();
	}

	public int getDay() {
		return date.lireJour();
	}

	/** Day number since 1 January 1970 (consecutive dates have consecutive numbers). */
	public int getDayNumber() {
		return (int) date.versJours();
	}

	/** 1 = Monday ... 7 = Sunday. */
	public int getDayOfWeek() {
		return date.lireJourSemaine();
	}

	public boolean isValid() {
		return date.estValide() && heure.estValide();
	}

	/** The difference in milliseconds: positive when this date-time is after the other. */
	public double compare(WDDateHeure autre) {
		// The long difference is returned as a double.
		return lireInstant() - autre.lireInstant();
	}
}
