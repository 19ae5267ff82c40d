/*
 * Keeps one static table that each computeHolidays call replaces; getHolidays returns whatever the
 * last call built, for whichever year that was.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.TypeNameResolver;

/**
 * The holidays of a year, rows of {month, day}, read by HolidayDateRule. The one holiday the runtime computes per
 * year is Easter Sunday (DateTimeUtils.formatPaques); no caller says which other holidays the table held, so it
 * holds that one row (index 0).
 */
final class HolidayTable {
	private static int[][] holidays = null;

	private HolidayTable() {
	}

	/** Computes the year's table; null when the year is outside the range of the Easter computation. */
	static void computeHolidays(int pYear) {
		String sPaques = DateTimeUtils.formatPaques(pYear);
		// An empty text from formatPaques leaves no table. Otherwise the month is read from
		// characters 4-5 and the day from characters 6-7 of that text.
		holidays = sPaques.isEmpty() ? null
				: new int[][] {{TypeNameResolver.toInt(sPaques.substring(4, 6)), TypeNameResolver.toInt(sPaques.substring(6, 8))}};
	}

	/** The table computed last, or null. */
	static int[][] getHolidays() {
		return holidays;
	}
}
