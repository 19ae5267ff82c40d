package fr.pcsoft.wdjava.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.allocation.Allocateur;

/** Dates, times, date-times and durations: the calendar rules DateTimeUtils and the masks rest on. */
public class WDDateTest {

	@Test
	public void leapYearsAndValidity() {
		assertTrue(new WDDate("20000101").estBissextile());
		assertFalse(new WDDate("19000101").estBissextile());
		assertTrue(new WDDate("20240229").estValide());
		assertFalse(new WDDate("20230229").estValide());
		assertFalse(new WDDate("20241301").estValide());
		assertFalse(new WDDate("").estValide());
		assertEquals("", new WDDate("").getString());
	}

	@Test
	public void dayOfWeekAndMovingByDays() {
		assertEquals(4, new WDDate("20240215").lireJourSemaine()); // Thursday
		assertEquals(3, new WDDate("19691231").lireJourSemaine()); // Wednesday
		assertEquals(7, new WDDate("20000102").lireJourSemaine()); // Sunday
		WDDate date = new WDDate("20231231");
		date.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(1));
		assertEquals("20240101", date.getString());
		date.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier(365));
		assertEquals("20230101", date.getString());
		assertTrue(date.opInf(new WDDate("20230102")));
		WDDate clone = (WDDate) date.getClone();
		clone.setAnnee(1999);
		assertEquals(2023, date.lireAnnee());
	}

	@Test
	public void dayPastTheEndOfTheMonthIsTheLastDay() {
		// DateTimeUtils.dernierJourDuMois: year, month, then day 31.
		WDDate date = (WDDate) Allocateur.allouer(24);
		date.setAnnee(2024);
		date.setMois(2);
		date.setJour(31);
		assertEquals("20240229", date.getString());
		date.setMois(4);
		date.setJour(31);
		assertEquals(30, date.lireJour());
	}

	@Test
	public void timesAndDateTimes() {
		WDHeure heure = new WDHeure("1230451");
		assertEquals("12304500", heure.getString());
		heure.setMillis(57);
		assertEquals("057", heure.lireMillisecondesTexte());
		assertEquals(12304505, heure.getValeur().getInt());

		WDDateHeure debut = new WDDateHeure("2024022823590000");
		WDDateHeure fin = new WDDateHeure("20240301");
		assertTrue(debut.isValid());
		assertEquals(60000, fin.compare(debut) - 86400000, 0);
		assertEquals(2, fin.getDayNumber() - debut.getDayNumber());
		assertEquals(5, fin.getDayOfWeek());
		assertFalse(new WDDateHeure("2024022825000000").isValid());
	}

	@Test
	public void durationsKeepTheirSignInEveryPart() {
		WDDuree duree = TypeNameResolver.toDuration("-000000102030405", "");
		assertTrue(duree.estNegative());
		assertEquals(-((((24 + 2) * 60 + 3) * 60 + 4) * 1000L + 50), duree.getDuree());
		assertEquals(-1, duree.lireJours());
		assertEquals(-2, duree.lireHeures());
		assertEquals(-3, duree.lireMinutes());
		assertEquals(-4, duree.lireSecondes());
		assertEquals(-5, duree.lireCentiemes());
	}
}
