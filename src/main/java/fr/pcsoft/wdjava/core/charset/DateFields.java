/*
 * Wraps a WDDate and reads each field from it on every call instead of copying the fields.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * The fields of a date that the date rules (DateRule) compare.
 */
final class DateFields {
	private final WDDate date;

	DateFields(WDDate pDate) {
		date = pDate;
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

	/**
	 * Read as the rank of this weekday in the month (1 for the first Monday, Tuesday... of the month, 2 for the
	 * second...), the reading that gives CompactDateRule's month, week and weekday a meaning.
	 */
	public int getWeekOfMonth() {
		// Example: days 1 to 7 give 1, day 8 gives 2, day 15 gives 3 and day 29 gives 5.
		return (date.lireJour() - 1) / 7 + 1;
	}

	/** 1 = Monday ... 7 = Sunday. */
	public int getDayOfWeek() {
		return date.lireJourSemaine();
	}
}
