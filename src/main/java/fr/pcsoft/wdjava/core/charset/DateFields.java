package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Les champs d'une date que les règles de date (DateRule) comparent.
 */
final class DateFields {
	private final int year;
	private final int month;
	private final int day;
	private final int dayOfWeek;

	DateFields(WDDate pDate) {
		year = pDate.lireAnnee();
		month = pDate.lireMois();
		day = pDate.lireJour();
		dayOfWeek = pDate.lireJourSemaine();
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	/** Rang de ce jour de la semaine dans le mois : 1 pour le premier lundi (ou mardi...) du mois, 2 pour le deuxième... */
	public int getWeekOfMonth() {
		return (day - 1) / 7 + 1;
	}

	/** 1 = lundi ... 7 = dimanche. */
	public int getDayOfWeek() {
		return dayOfWeek;
	}
}
