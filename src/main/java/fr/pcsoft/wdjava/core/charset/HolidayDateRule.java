/*
 * Matches a date when it falls on the month and day that the yearly holiday table holds for this
 * rule's index.
 */
package fr.pcsoft.wdjava.core.charset;

/**
 * Les dates de jour fériés
 */
final class HolidayDateRule extends DateRule {
	/**
	 * Row of the holiday table that this rule checks.
	 */
	final int holidayIndex;
	
	HolidayDateRule(String pSequence, int pType) {
		super(pSequence);
		
		holidayIndex = pType;
	}

	@Override
	public boolean matches(DateFields pTimeFields) {
		boolean result = false;
		// The table is recomputed for the tested date's year on every call, so the rule follows
		// the year; a null table gives no match.
		HolidayTable.computeHolidays(pTimeFields.getYear());
		if (HolidayTable.getHolidays() != null) {
			// Column 0 of the row is the month and column 1 the day.
			result = ((pTimeFields.getMonth() == HolidayTable.getHolidays()[ holidayIndex][0]) &&
					(pTimeFields.getDay() == HolidayTable.getHolidays()[ holidayIndex][1]));
		}
		return result;
	}

}
