/*
 * Exercises DateTimeUtils on fixed dates. It covers date differences as YYYYMMDD strings, signed
 * date-time differences, month and week boundaries, day-number conversions and date validity. It
 * also covers Easter dates, formats that need no token strings, and time-zone shifts under a
 * forced default zone.
 */
package fr.pcsoft.wdjava.core.charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

/** Dates and times through DateTimeUtils. Its format tokens are hidden strings: only the parts that need none are checked. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

	@Test
	public void differenceDatesBorrowsTheDaysOfThePreviousMonth() {
		// leap February (29 days) then, in the next call, a common one: February must be back at 28
		assertEquals("00010124", DateTimeUtils.differenceDates(new WDDate("20230115"), new WDDate("20240310")));
		// The same span in 2023 borrows a 28-day February: −5 + 28 = 23 days, 1 month, 0 years.
		assertEquals("00000123", DateTimeUtils.differenceDates(new WDDate("20230115"), new WDDate("20230310")));
		// No borrow: 10 days within the same month.
		assertEquals("00000010", DateTimeUtils.differenceDates(new WDDate("20231220"), new WDDate("20231230")));
		// A start after the end gives an empty string, not a negative difference.
		assertEquals("", DateTimeUtils.differenceDates(new WDDate("20240310"), new WDDate("20230115")));
	}

	@Test
	public void differenceDateHeuresIsSignedDaysThenTime() {
		WDDateHeure debut = new WDDateHeure("2024010112000000");
		WDDateHeure fin = new WDDateHeure("2024010213301525");
		// Sign, then a seven-digit day count (0000001), then the time 01301525: 1 h 30 min 15 s
		// plus the two trailing digits.
		assertEquals("+000000101301525", DateTimeUtils.differenceDateHeures(debut, fin));
		// Swapping the arguments flips only the sign.
		assertEquals("-000000101301525", DateTimeUtils.differenceDateHeures(fin, debut));
	}

	@Test
	public void monthBoundariesAndWeekDays() {
		// 2024 is a leap year, so February ends on the 29th; April 2023 ends on the 30th.
		assertEquals("20240229", DateTimeUtils.dernierJourDuMois(2024, 2).getString());
		assertEquals("20230430", DateTimeUtils.dernierJourDuMois(2023, 4).getString());
		assertEquals("20230228", DateTimeUtils.dernierJourDuMoisDate(new WDDate("20230210")).getString());
		assertEquals("20240301", DateTimeUtils.premierJourDuMois(2024, 3).getString());
		// 15 March 2024 is a Friday: its week runs from Monday the 11th to Sunday the 17th
		assertEquals("20240311", DateTimeUtils.premierJourDeSemaineDate(new WDDate("20240315")).getString());
		assertEquals("20240317", DateTimeUtils.dernierJourDeSemaineDate(new WDDate("20240315")).getString());
		// Converts between Calendar's day constants and the class's own day numbers, in both
		// directions.
		assertEquals(DateTimeUtils.JOUR_DIMANCHE, DateTimeUtils.jourCalendrierVersWD(Calendar.SUNDAY));
		assertEquals(Calendar.MONDAY, DateTimeUtils.jourWDVersCalendrier(DateTimeUtils.JOUR_LUNDI));
		assertTrue(DateTimeUtils.estDateValide(new WDDate("20240229")));
		// 29 February exists only in leap years.
		assertFalse(DateTimeUtils.estDateValide(new WDDate("20230229")));
	}

	@Test
	public void easter() {
		assertEquals("20240331", DateTimeUtils.formatPaques(2024));
		assertEquals("20250420", DateTimeUtils.formatPaques(2025));
		assertEquals("20000423", DateTimeUtils.formatPaques(2000));
		// A year outside the computed range gives an empty string.
		assertEquals("", DateTimeUtils.formatPaques(1500));
	}

	@Test
	public void formatsThatNeedNoHiddenToken() {
		// day names come from the project's list, else from the runtime's messages (hidden strings); the day, the
		// year, a duration's days and sign are plain letters
		new WDProjet() {
		};
		WDDate date = new WDDate("20240315");
		// DDDD is the full day name, DD the day, YYYY and YY the year in four and two digits; the
		// other characters pass through unchanged.
		assertEquals(date.lireNomJour() + " 15.2024 (24)", DateTimeUtils.formatDate(date, "DDDD DD.YYYY (YY)"));
		// 26 h 3 min 4 s: J gives the whole days, 1, and the rest is dropped.
		assertEquals("1 d", DateTimeUtils.formatDuree(new WDDuree(((26 * 60 + 3) * 60 + 4) * 1000L), "J d"));
		// For −86 400 000 ms, one day back, +J prints −1.
		assertEquals("-1", DateTimeUtils.formatDuree(new WDDuree(-86400000L), "+J"));
	}

	@Test
	public void timeZoneConversionUsesTheOffsetsAtTheInstant() {
		TimeZone defaut = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
			// Surrounding spaces are trimmed before the zone is looked up.
			TimeZone utc = DateTimeUtils.getFuseau(" UTC ");
			assertEquals("UTC", utc.getID());
			long hiver = 1705320000000L; // 15 January 2024, 12:00 UTC
			long ete = 1721044800000L; // 15 July 2024, 12:00 UTC
			// The shift applied is Paris's offset at that instant: 1 h in January and 2 h in July
			// under summer time.
			assertEquals(hiver - 3600000L, DateTimeUtils.versHeureLocale(hiver, utc));
			assertEquals(ete - 7200000L, DateTimeUtils.versHeureLocale(ete, utc));
			assertEquals(ete + 7200000L, DateTimeUtils.versHeureUtc(ete, utc));
			// ajouterDecalageFuseau adds the default zone's July offset of 2 h.
			assertEquals(ete + 7200000L, DateTimeUtils.ajouterDecalageFuseau(ete));
		} finally {
			TimeZone.setDefault(defaut);
		}
	}
}
