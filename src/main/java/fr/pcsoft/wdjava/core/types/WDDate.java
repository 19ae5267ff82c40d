/*
 * Stores a date as separate year, month and day fields, read from and written as YYYYMMDD text;
 * all three at 0 mean an empty date. Weekday, shifting and comparison go through versJours, which
 * turns the fields into a day count from 1 January 1970, and depuisJours, which turns a count back
 * into fields. Setters store numbers without checking them; estValide says whether the fields form
 * a real date.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.charset.DateTimeUtils;

/**
 * A date (Gregorian calendar). Its text value is "YYYYMMDD" ("" for an empty date).
 * Days of the week: 1 = Monday ... 7 = Sunday. Month and day names come from DateTimeUtils.
 */
public class WDDate extends WDObjet {
	private int annee;
	private int mois;
	private int jour;

	/** Today. */
	public WDDate() {
		this(DateTimeUtils.getDateDuJour());
	}

	/** @param sValeur "YYYYMMDD" (what follows, a time, is ignored) */
	public WDDate(String sValeur) {
		setValeur(sValeur);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		String s = valeur.getString();
		// Fewer than 8 characters, including empty text, gives the empty date 0/0/0.
		if (s.length() < 8) {
			annee = mois = jour = 0;
		} else {
			annee = TypeNameResolver.toInt(s.substring(0, 4));
			mois = TypeNameResolver.toInt(s.substring(4, 6));
			jour = TypeNameResolver.toInt(s.substring(6, 8));
		}
	}

	@Override
	public String getString() {
		// Only 0/0/0 prints as empty text; other invalid fields still print, padded with zeros.
		if (annee == 0 && mois == 0 && jour == 0) {
			return "";
		}
		return lireAnneeTexte() + lireMoisDeuxChiffres() + lireJourDeuxChiffres();
	}

	public int lireAnnee() {
		return annee;
	}

	public int lireMois() {
		return mois;
	}

	public int lireJour() {
		return jour;
	}

	public String lireAnneeTexte() {
		return TypeNameResolver.completerZeros(annee, 4);
	}

	public String lireMoisDeuxChiffres() {
		return TypeNameResolver.completerZeros(mois, 2);
	}

	public String lireJourDeuxChiffres() {
		return TypeNameResolver.completerZeros(jour, 2);
	}

	public void setAnnee(int nAnnee) {
		annee = nAnnee;
	}

	public void setMois(int nMois) {
		mois = nMois;
	}

	/** A day past the end of the month becomes its last day (31 in February: the 28th or 29th). */
	public void setJour(int nJour) {
		// Clamps only when the month is 1 to 12, using the year and month already set. With year
		// 2023 and month 2, setJour(31) stores 28, so set the year and month first.
		jour = mois >= 1 && mois <= 12 ? Math.min(nJour, joursDansMois(annee, mois)) : nJour;
	}

	public boolean estBissextile() {
		return estBissextile(annee);
	}

	public boolean estValide() {
		return annee >= 1 && annee <= 9999 && mois >= 1 && mois <= 12 && jour >= 1 && jour <= joursDansMois(annee, mois);
	}

	/** 1 = Monday ... 7 = Sunday. */
	public int lireJourSemaine() {
		// Day 0 is 1 January 1970, a Thursday: (0 + 3) % 7 + 1 gives 4. The second modulo keeps
		// negative counts in range: day -1 gives 3, Wednesday.
		return (int) (((versJours() + 3) % 7 + 7) % 7) + 1;
	}

	public String lireNomJour() {
		return DateTimeUtils.getNomJour(lireJourSemaine());
	}

	public String lireNomJourAbrege() {
		return DateTimeUtils.getAbregeJour3(lireJourSemaine());
	}

	public String lireNomMois() {
		return DateTimeUtils.getNomMois(mois);
	}

	public String lireNomMoisAbrege() {
		return DateTimeUtils.getAbregeMois(mois);
	}

	/** Adds days (only the ..Jour property moves). */
	public void opIncProp(EWDPropriete propriete, WDEntier nombre) {
		decaler(propriete, nombre.getLong());
	}

	public void opDecProp(EWDPropriete propriete, WDEntier nombre) {
		decaler(propriete, -nombre.getLong());
	}

	public boolean opInf(WDDate date) {
		return versJours() < date.versJours();
	}

	/** Before formatting: a date's fields are always ready, there is nothing to compute. */
	public void preparerFormatage(boolean bAvecNoms) {
	}

	private void decaler(EWDPropriete propriete, long nJours) {
		// Any property other than the day throws the error built by erreurIndisponible.
		if (propriete != EWDPropriete.PROP_JOUR) {
			throw erreurIndisponible();
		}
		// Going through the day count handles month and year ends: 28 February 2024 plus 2 days
		// gives 1 March 2024.
		depuisJours(versJours() + nJours);
	}

	/** Days since 1 January 1970 (proleptic Gregorian, years 0 and later). */
	long versJours() {
		// Years are counted from 1 March, so a leap day falls at the end of the counted year and
		// January and February belong to the year before.
		long a = mois <= 2 ? annee - 1 : annee;
		// A 400-year era has exactly 146097 days, so the count is the days of the whole eras plus
		// the day within the era.
		long ere = a / 400;
		long anneeEre = a - ere * 400;
		// Day within the year counted from 1 March: March gives 0, and January (mois + 9 = 10)
		// gives 306.
		long jourAnnee = (153 * (mois > 2 ? mois - 3 : mois + 9) + 2) / 5 + jour - 1;
		long jourEre = anneeEre * 365 + anneeEre / 4 - anneeEre / 100 + jourAnnee;
		// For 1970-01-01, a is 1969, the era is 4, the year in the era is 369 and the day is 306.
		// That gives 584388 + 135080 - 719468 = 0.
		return ere * 146097 + jourEre - 719468;
	}

	private void depuisJours(long nJours) {
		long z = nJours + 719468;
		long ere = z / 146097;
		long jourEre = z - ere * 146097;
		// Year within the era, corrected for the leap days of 4, 100 and 400 years; for count 0 it
		// gives 369.
		long anneeEre = (jourEre - jourEre / 1460 + jourEre / 36524 - jourEre / 146096) / 365;
		long jourAnnee = jourEre - (365 * anneeEre + anneeEre / 4 - anneeEre / 100);
		long mp = (5 * jourAnnee + 2) / 153;
		jour = (int) (jourAnnee - (153 * mp + 2) / 5 + 1);
		// Months 10 and 11 of the March-based year are January and February, which also move the
		// year up by one.
		mois = (int) (mp < 10 ? mp + 3 : mp - 9);
		annee = (int) (anneeEre + ere * 400 + (mois <= 2 ? 1 : 0));
	}

	static boolean estBissextile(int nAnnee) {
		// 1900 is not a leap year; 2000 and 2024 are.
		return nAnnee % 4 == 0 && (nAnnee % 100 != 0 || nAnnee % 400 == 0);
	}

	static int joursDansMois(int nAnnee, int nMois) {
		if (nMois == 2) {
			return estBissextile(nAnnee) ? 29 : 28;
		}
		return nMois == 4 || nMois == 6 || nMois == 9 || nMois == 11 ? 30 : 31;
	}
}
