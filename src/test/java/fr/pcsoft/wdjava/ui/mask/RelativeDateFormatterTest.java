/*
 * Checks RelativeDateFormatter's choice of template index and its split of the time from today
 * into years, months, weeks and days. It uses dates built from the real calendar, with a project
 * whose templates show the index and the seven parts.
 */
package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.Calendar;

import org.junit.Test;

/**
 * The project gives its own templates (its runtime messages and tokens are hidden strings): each names its index and
 * shows the years, months, weeks, days, hours, minutes and seconds.
 */
public class RelativeDateFormatterTest {

    /**
     * Returns today shifted by the given years, months and days, as yyyyMMdd.
     */
    private static String day(int years, int months, int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, years);
        cal.add(Calendar.MONTH, months);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return String.format("%04d%02d%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void relativeTextsForDateRanges() {
        // The anonymous project is not stored in a variable; the assertions show the formatter
        // takes its templates from it.
        new WDProjet() {
            @Override
            public String getFormatMasqueDureeRelative(int nIndice) {
                return "#" + nIndice + ":%1 %2 %3 %4 %5 %6 %7";
            }
        };
        // Today gets index 23, and its template comes back with the placeholders unfilled.
        assertEquals("#23:%1 %2 %3 %4 %5 %6 %7", new RelativeDateFormatter().formatDateRange(day(0, 0, 0)));
        // Yesterday and tomorrow use different indexes, 7 and 15, each with a count of one day.
        assertEquals("#7:0 0 0 1 0 0 0", new RelativeDateFormatter().formatDateRange(day(0, 0, -1)));
        assertEquals("#15:0 0 0 1 0 0 0", new RelativeDateFormatter().formatDateRange(day(0, 0, 1)));
        assertEquals("#0:3 0 0 0 0 0 0", new RelativeDateFormatter().formatDateRange(day(-3, 0, 0)));
        // the first day of the month two months ago: two months and the days since the first of this month
        Calendar now = Calendar.getInstance();
        // Days since the first of this month; on the 17th, for example, this is 16, shown as 2
        // weeks and 2 days.
        int since = now.get(Calendar.DAY_OF_MONTH) - 1;
        String first = day(0, -2, 0).substring(0, 6) + "01";
        // The index is 1 in January and February, when two months back falls in the previous year,
        // and 2 otherwise.
        assertEquals("#" + (now.get(Calendar.MONTH) < 2 ? 1 : 2) + ":0 2 " + since / 7 + " " + since % 7 + " 0 0 0",
                new RelativeDateFormatter().formatDateRange(first));
    }
}
