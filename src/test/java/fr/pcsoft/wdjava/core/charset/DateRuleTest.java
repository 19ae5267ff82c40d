/*
 * Checks that IsoDateRule, CompactDateRule and HolidayDateRule each accept or reject dates given
 * as YYYYMMDD strings and wrapped in DateFields, which the rules read.
 */
package fr.pcsoft.wdjava.core.charset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDDate;

/** The three date rules against dates. */
@RunWith(RobolectricTestRunner.class)
public class DateRuleTest {

	private static DateFields champs(String sDate) {
		// Rules match against DateFields built from an eight-digit WDDate string.
		return new DateFields(new WDDate(sDate));
	}

	@Test
	public void isoRuleMatchesTheExactDate() {
		assertTrue(new IsoDateRule("20240315").matches(champs("20240315")));
		// The same month and day a year later fails, so the year counts.
		assertFalse(new IsoDateRule("20240315").matches(champs("20250315")));
	}

	@Test
	public void compactRuleMatchesTheNthWeekDayOfTheMonth() {
		// second Sunday (7) of May: 12 May 2024, not the first (5 May) nor the second Saturday (11 May)
		DateRule regle = new CompactDateRule("05-2-7");
		assertTrue(regle.matches(champs("20240512")));
		assertFalse(regle.matches(champs("20240505")));
		assertFalse(regle.matches(champs("20240511")));
	}

	@Test
	public void holidayRuleFollowsEaster() {
		// Easter Sunday is 31 March in 2024 and 20 April in 2025; 1500 is outside the Easter computation
		DateRule regle = new HolidayDateRule("", 0);
		assertTrue(regle.matches(champs("20240331")));
		assertFalse(regle.matches(champs("20250331")));
		assertTrue(regle.matches(champs("20250420")));
		// A year outside the Easter computation never matches, even on a mid-April date.
		assertFalse(regle.matches(champs("15000415")));
	}
}
