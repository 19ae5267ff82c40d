/*
 * Turns a date-time string into a phrase relative to the current time. formatDateRange parses the
 * text and measures the gap to now as independent totals in years, months, weeks, days, hours,
 * minutes and seconds. chooseFormat then picks a format index from the largest unit that fits, and
 * getFormatByIndex fetches that format from the project or from localized messages. applyTokens
 * swaps the unit tokens for placeholders and rewrites the counters into the matching breakdown
 * before StringUtils.format fills them in. The counters, isPast, plural and duration are instance
 * state shared by these steps, so chooseFormat must run before applyTokens, which overwrites the
 * counters.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.charset.DateTimeUtils;
import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.core.TypeNameResolver;

import java.util.Date;

public class RelativeDateFormatter {
    /**
     * Indices for getFormatByIndex: 0 to 10 are past formats from years down to seconds, 11 is
     * now, 12 to 22 mirror them for the future, and 23 is the same-day case.
     */
    private static final int FORMAT_FUTURE_WEEKS = 18;
    private static final int FORMAT_FUTURE_MONTHS = 20;
    private static final int FORMAT_FUTURE_ONE_DAY = 15;
    private static final int FORMAT_SAME_DAY = 23;
    private static final int FORMAT_PAST_MONTHS = 2;
    private static final int FORMAT_FUTURE_YEARS = 22;
    private static final int FORMAT_FUTURE_MINUTES = 13;
    private static final int FORMAT_PAST_ONE_WEEK = 5;
    private static final int FORMAT_FUTURE_ONE_YEAR = 21;
    private static final int FORMAT_FUTURE_ONE_WEEK = 17;
    private static final int FORMAT_FUTURE_SECONDS = 12;
    private static final int FORMAT_PAST_MINUTES = 9;
    private static final int FORMAT_PAST_ONE_DAY = 7;
    private static final int FORMAT_PAST_SECONDS = 10;
    private static final int FORMAT_FUTURE_DAYS = 16;
    private static final int FORMAT_FUTURE_HOURS = 14;
    private static final int FORMAT_NOW = 11;
    private static final int FORMAT_FUTURE_ONE_MONTH = 19;
    private static final int FORMAT_PAST_ONE_MONTH = 3;
    private static final int FORMAT_PAST_DAYS = 6;
    private static final int FORMAT_PAST_WEEKS = 4;
    private static final int FORMAT_PAST_YEARS = 0;
    private static final int FORMAT_PAST_ONE_YEAR = 1;
    private static final int FORMAT_PAST_HOURS = 8;
    /**
     * Unit markers that applyTokens looks for in a chosen format; the _ALT markers are handled
     * exactly like YEAR_TOKEN and DAY_TOKEN.
     */
    private final static String HOUR_TOKEN;
    private final static String DAY_TOKEN_ALT;
    private final static String YEAR_TOKEN_ALT;
    private final static String MINUTE_TOKEN;
    private final static String SECOND_TOKEN;
    private final static String DAY_TOKEN;
    private final static String WEEK_TOKEN;
    private final static String MONTH_TOKEN;
    private final static String YEAR_TOKEN;
    /**
     * Slot 0 is removed from the result after substitution and slot 1 is the format given to
     * toDuration. Slots 2 to 8 replace the month, minute, week, hour, day, second and year
     * markers. Slot 9 prefixes the message key in getFormatByIndex.
     */
    private final static String[] formatTemplates;
    /**
     * formatDateRange first sets these as independent totals, so minuteDiff counts all minutes
     * rather than a remainder. applyTokens later rewrites them as a breakdown.
     */
    private int yearDiff = 0;
    private int monthDiff = 0;
    private int weekDiff = 0;
    private int dayDiff = 0;
    private long hourDiff = 0L;
    private long minuteDiff = 0L;
    private long secondDiff = 0L;
    /**
     * plural is set by applyTokens from the leading unit being 2 or more; isPast is true only when
     * now is strictly later than parsed.
     */
    private boolean plural = true;
    private boolean isPast = false;
    /**
     * now and parsed are created on first use and then reused through setValeur. duration is built
     * by formatDateRange and read by the compute methods that applyTokens calls.
     */
    private WDDateHeure now = null;
    private WDDateHeure parsed = null;
    private WDDuree duration = null;

    // Decodes an obfuscated string by XOR with a rotating five-value key
    private static String decodeChars(final char[] chars) {
        final int l = chars.length;
        for (int i = 0; l > i; ++i) {
            final char c = chars[i];
            int magic;
            // Position i takes its key from i % 5, so i = 7 uses 64. The array passed in is
            // overwritten and the interned String is returned.
            switch (i % 5) {
                case 0:
                    magic = 19;
                    break;
                case 1:
                    magic = 22;
                    break;
                case 2:
                    magic = 64;
                    break;
                case 3:
                    magic = 21;
                    break;
                default:
                    magic = 40;
                    break;
            }
            chars[i] = (char) (magic ^ c);
        }
        return new String(chars).intern();
    }

    private static char[] stringToChars(String str) {
        char[] chars = str.toCharArray();
        // Only a one-character string gets this extra XOR with 40 before decodeChars.
        if (chars.length == 1) chars[0] ^= 40;
        return chars;
    }

    static {
        // All ten slots are filled before the array is published to formatTemplates.
        final String[] templates = new String[10];
        HOUR_TOKEN = decodeChars(stringToChars(""));
        DAY_TOKEN_ALT = decodeChars(stringToChars(""));
        YEAR_TOKEN_ALT = decodeChars(stringToChars(""));
        MINUTE_TOKEN = decodeChars(stringToChars(""));
        SECOND_TOKEN = decodeChars(stringToChars(""));
        DAY_TOKEN = decodeChars(stringToChars(""));
        WEEK_TOKEN = decodeChars(stringToChars(""));
        MONTH_TOKEN = decodeChars(stringToChars(""));
        YEAR_TOKEN = decodeChars(stringToChars(""));
        templates[0] = decodeChars(stringToChars(""));
        templates[1] = decodeChars(stringToChars(""));
        templates[2] = decodeChars(stringToChars(""));
        templates[3] = decodeChars(stringToChars(""));
        templates[4] = decodeChars(stringToChars(""));
        templates[5] = decodeChars(stringToChars(""));
        templates[6] = decodeChars(stringToChars(""));
        templates[7] = decodeChars(stringToChars(""));
        templates[8] = decodeChars(stringToChars(""));
        templates[9] = decodeChars(stringToChars(""));
        formatTemplates = templates;
    }

    /**
     * Splits the day total into weeks and leftover days, e.g. 17 days gives weekDiff 2 and dayDiff
     * 3. The reset also discards the weekDiff that formatDateRange derived from week starts.
     */
    private final void normalizeDays() {
        final int totalDays = dayDiff;
        this.resetCounters();
        weekDiff = totalDays / 7;
        dayDiff = totalDays - weekDiff * 7;
    }

    /**
     * The first match wins, testing from the smallest unit upward, except that a calendar-day gap
     * of exactly 1 is checked first. So two times a few minutes apart across midnight take the
     * one-day format. Example: three hours earlier on the same day gives dayDiff 0, secondDiff
     * 10800, minuteDiff 180 and hourDiff 3, so FORMAT_PAST_HOURS (8).
     */
    private final String chooseFormat() {
        int formatIndex = 1;
        if (dayDiff == 1) {
            formatIndex = isPast ? FORMAT_PAST_ONE_DAY : FORMAT_FUTURE_ONE_DAY;
        } else if (secondDiff == 0L) {
            formatIndex = FORMAT_NOW;
        } else if (secondDiff < 60L) {
            formatIndex = isPast ? FORMAT_PAST_SECONDS : FORMAT_FUTURE_SECONDS;
        } else if (minuteDiff < 60L) {
            formatIndex = isPast ? FORMAT_PAST_MINUTES : FORMAT_FUTURE_MINUTES;
        } else if (hourDiff < 24L) {
            formatIndex = isPast ? FORMAT_PAST_HOURS : FORMAT_FUTURE_HOURS;
        } else if (dayDiff > 1 && weekDiff == 0) {
            formatIndex = isPast ? FORMAT_PAST_DAYS : FORMAT_FUTURE_DAYS;
        } else if (weekDiff == 1) {
            formatIndex = isPast ? FORMAT_PAST_ONE_WEEK : FORMAT_FUTURE_ONE_WEEK;
        } else if (weekDiff > 1 && monthDiff == 0) {
            formatIndex = isPast ? FORMAT_PAST_WEEKS : FORMAT_FUTURE_WEEKS;
        } else if (monthDiff == 1) {
            formatIndex = isPast ? FORMAT_PAST_ONE_MONTH : FORMAT_FUTURE_ONE_MONTH;
        } else if (monthDiff > 1 && yearDiff == 0) {
            formatIndex = isPast ? FORMAT_PAST_MONTHS : FORMAT_FUTURE_MONTHS;
        } else if (yearDiff == 1) {
            formatIndex = isPast ? FORMAT_PAST_ONE_YEAR : FORMAT_FUTURE_ONE_YEAR;
        } else {
            formatIndex = isPast ? FORMAT_PAST_YEARS : FORMAT_FUTURE_YEARS;
        }
        return this.getFormatByIndex(formatIndex);
    }

    /**
     * Only the largest unit marker found is handled, together with at most the next smaller one.
     * The counters are recomputed for that pair, and plural follows the larger unit.
     */
    private final String applyTokens(String result) {
        if (result.indexOf(YEAR_TOKEN) >= 0 || result.indexOf(YEAR_TOKEN_ALT) >= 0) {
            result = StringUtils.replace(result, YEAR_TOKEN, formatTemplates[8]);
            result = StringUtils.replace(result, YEAR_TOKEN_ALT, formatTemplates[8]);
            if (result.indexOf(MONTH_TOKEN) >= 0) {
                result = StringUtils.replace(result, MONTH_TOKEN, formatTemplates[2]);
                this.normalizeMonths();
            }
            // Without a month marker, yearDiff keeps the plain calendar-year difference that
            // formatDateRange set.
            plural = yearDiff >= 2;
        } else if (result.indexOf(MONTH_TOKEN) >= 0) {
            result = StringUtils.replace(result, MONTH_TOKEN, formatTemplates[2]);
            if (result.indexOf(WEEK_TOKEN) >= 0) {
                result = StringUtils.replace(result, WEEK_TOKEN, formatTemplates[4]);
                this.normalizeWeeks();
            }
            plural = monthDiff >= 2;
        } else if (result.indexOf(WEEK_TOKEN) >= 0) {
            result = StringUtils.replace(result, WEEK_TOKEN, formatTemplates[4]);
            if (result.indexOf(DAY_TOKEN) >= 0 || result.indexOf(DAY_TOKEN_ALT) >= 0) {
                result = StringUtils.replace(result, DAY_TOKEN, formatTemplates[6]);
                result = StringUtils.replace(result, DAY_TOKEN_ALT, formatTemplates[6]);
                this.normalizeDays();
            }
            plural = weekDiff >= 2;
        } else if (result.indexOf(DAY_TOKEN) >= 0 || result.indexOf(DAY_TOKEN_ALT) >= 0) {
            result = StringUtils.replace(result, DAY_TOKEN, formatTemplates[6]);
            result = StringUtils.replace(result, DAY_TOKEN_ALT, formatTemplates[6]);
            if (result.indexOf(HOUR_TOKEN) >= 0) {
                result = StringUtils.replace(result, HOUR_TOKEN, formatTemplates[5]);
            }
            // Day formats always pass through computeDaysAndHours, whether or not an hour marker
            // was found.
            this.computeDaysAndHours();
            plural = dayDiff >= 2;
        } else if (result.indexOf(HOUR_TOKEN) >= 0) {
            result = StringUtils.replace(result, HOUR_TOKEN, formatTemplates[5]);
            if (result.indexOf(MINUTE_TOKEN) >= 0) {
                result = StringUtils.replace(result, MINUTE_TOKEN, formatTemplates[3]);
            }
            this.computeHoursAndMinutes();
            plural = hourDiff >= 2L;
        } else if (result.indexOf(MINUTE_TOKEN) >= 0) {
            result = StringUtils.replace(result, MINUTE_TOKEN, formatTemplates[3]);
            if (result.indexOf(SECOND_TOKEN) >= 0) {
                result = StringUtils.replace(result, SECOND_TOKEN, formatTemplates[7]);
            }
            this.computeMinutesAndSeconds();
            plural = minuteDiff >= 2L;
        } else {
            if (result.indexOf(SECOND_TOKEN) >= 0) {
                result = StringUtils.replace(result, SECOND_TOKEN, formatTemplates[7]);
            }
            // The fallback still fills minuteDiff and secondDiff from duration, and plural is
            // based on the seconds.
            this.computeMinutesAndSeconds();
            plural = secondDiff >= 2L;
        }
        return result;
    }

    /**
     * Uses the calendar-year difference saved before the reset. A year counts only once parsed's
     * month and day have been passed (past) or reached (future) relative to now. Example past:
     * parsed November 2020 and now February 2023 give yearDiff 2 and monthDiff 12 - 11 + 1 + 1 =
     * 3. The returned days are nonzero only when computeMonthOffset ran.
     */
    private final int advanceMonth() {
        int totalDays = 0;
        int totalYears = yearDiff;
        this.resetCounters();
        if (totalYears == 0) {
            yearDiff = 0;
            totalDays = this.computeMonthOffset();
        } else if (isPast) {
            if (parsed.getMonth() == now.getMonth() && parsed.getDay() <= now.getDay() || parsed.getMonth() < now.getMonth()) {
                yearDiff = totalYears;
                monthDiff = Math.abs(parsed.getMonth() - now.getMonth());
            } else {
                yearDiff = totalYears - 1;
                if (yearDiff == 0) {
                    totalDays = this.computeMonthOffset();
                } else {
                    monthDiff = 12 - parsed.getMonth() + 1 + Math.abs(1 - now.getMonth());
                }
            }
        } else if (parsed.getMonth() == now.getMonth() && parsed.getDay() >= now.getDay() || parsed.getMonth() > now.getMonth()) {
            yearDiff = totalYears;
            monthDiff = Math.abs(parsed.getMonth() - now.getMonth());
        } else {
            yearDiff = totalYears - 1;
            if (yearDiff == 0) {
                totalDays = this.computeMonthOffset();
            } else {
                // Future example: parsed February 2026 and now November 2023 give yearDiff 2 and
                // monthDiff 2 + |11 - 12| = 3.
                monthDiff = parsed.getMonth() + Math.abs(now.getMonth() - 12);
            }
        }
        return totalDays;
    }

    private final void computeMinutesAndSeconds() {
        this.resetCounters();
        // Example: 1 day 2 hours 5 minutes 9 seconds gives minuteDiff 5 + (24 + 2) * 60 = 1565 and
        // secondDiff 9. The absolute values make the sign of duration irrelevant.
        minuteDiff = Math.abs(duration.lireMinutes()) + (Math.abs(duration.lireJours()) * 24 + Math.abs(duration.lireHeures())) * 60;
        secondDiff = Math.abs(duration.lireSecondes());
    }

    /**
     * Keeps the calendar-day gap from formatDateRange and takes hourDiff from the duration's hour
     * field alone, without adding days.
     */
    private final void computeDaysAndHours() {
        int daysDiff = dayDiff;
        this.resetCounters();
        dayDiff = daysDiff;
        hourDiff = Math.abs(duration.lireHeures());
    }

    /**
     * Counts whole months using the index year * 12 + month and returns the leftover days; only
     * monthDiff is set. Equal months give the day-of-month gap. Example, past: parsed 10 January
     * and now 25 March give an index gap of 2, lowered to 1; since 25 is after 10, monthDiff is 2
     * and 15 days are returned.
     */
    private final int computeMonthOffset() {
        int totalDays = 0;
        int diffMonths = Math.abs(now.getMonth() + now.getYear() * 12 - (parsed.getMonth() + parsed.getYear() * 12));
        int daysDiff;
        if (diffMonths == 0) {
            monthDiff = diffMonths;
            totalDays = Math.abs(now.getDay() - parsed.getDay());
        } else {
            --diffMonths;
            if (isPast) {
                // If now's day of month has not reached parsed's, the last month is incomplete.
                // The days are then the rest of parsed's month plus now's day of month.
                if (now.getDay() < parsed.getDay()) {
                    monthDiff = diffMonths;
                    daysDiff = Math.abs(parsed.getDay() - DateTimeUtils.dernierJourDuMois(parsed.getYear(), parsed.getMonth()).lireJour());
                    totalDays = now.getDay() + daysDiff;
                } else if (parsed.getDay() == now.getDay()) {
                    monthDiff = diffMonths + 1;
                } else {
                    monthDiff = diffMonths + 1;
                    totalDays = Math.abs(parsed.getDay() - now.getDay());
                }
            } else if (now.getDay() > parsed.getDay()) {
                monthDiff = diffMonths;
                daysDiff = Math.abs(now.getDay() - DateTimeUtils.dernierJourDuMois(now.getYear(), now.getMonth()).lireJour());
                totalDays = parsed.getDay() + daysDiff;
            } else if (now.getDay() == parsed.getDay()) {
                monthDiff = diffMonths + 1;
            } else {
                monthDiff = diffMonths + 1;
                totalDays = Math.abs(parsed.getDay() - now.getDay());
            }
        }
        return totalDays;
    }

    /**
     * Leftover days turn into weeks and days only when no full year remains; otherwise weekDiff
     * and dayDiff stay zero from the reset.
     */
    private final void normalizeMonths() {
        final int remainingDays = this.advanceMonth();
        if (yearDiff == 0) {
            weekDiff = remainingDays / 7;
            dayDiff = remainingDays - weekDiff * 7;
        }
    }

    /**
     * Example: 1 day 2 hours 5 minutes gives hourDiff 26 and minuteDiff 5.
     */
    private final void computeHoursAndMinutes() {
        this.resetCounters();
        hourDiff = Math.abs(duration.lireHeures()) + Math.abs(duration.lireJours()) * 24;
        minuteDiff = Math.abs(duration.lireMinutes());
    }

    /**
     * Zeroes only the seven counters; isPast, plural and the date objects are left as they are.
     */
    private final void resetCounters() {
        yearDiff = 0;
        monthDiff = 0;
        weekDiff = 0;
        dayDiff = 0;
        hourDiff = 0L;
        minuteDiff = 0L;
        secondDiff = 0L;
    }

    /**
     * Months come from computeMonthOffset and the leftover days are split, e.g. 1 month 15 days
     * gives monthDiff 1, weekDiff 2 and dayDiff 1.
     */
    private final void normalizeWeeks() {
        this.resetCounters();
        final int remainingDays = this.computeMonthOffset();
        weekDiff = remainingDays / 7;
        dayDiff = remainingDays - weekDiff * 7;
    }

    /**
     * The project's format for idx wins. A null there falls back to the localized message whose
     * key is formatTemplates[9] followed by idx as text.
     */
    public String getFormatByIndex(final int idx) {
        final String r = WDProjet.getInstance().getFormatMasqueDureeRelative(idx);
        if (r == null) {
            return LocalizedMessages.getMessage(formatTemplates[9] + idx);
        }
        return r;
    }

    /**
     * Returns text unchanged when it does not parse as a valid date-time or when the chosen format
     * is empty.
     */
    public final String formatDateRange(String text) {
        if (parsed == null) {
            parsed = new WDDateHeure(text);
        } else {
            parsed.setValeur(text);
        }
        if (parsed.isValid()) {
            if (now == null) {
                now = new WDDateHeure();
            } else {
                now.setValeur(TypeNameResolver.formaterDateHeure(new Date()));
            }
            // Equal times count as future, but secondDiff is then 0, so chooseFormat picks
            // FORMAT_NOW.
            isPast = now.compare(parsed) > 0;
            yearDiff = Math.abs(now.getYear() - parsed.getYear());
            final int parsedDay = parsed.getDayNumber();
            final int currentDay = now.getDayNumber();
            dayDiff = Math.abs(parsedDay - currentDay);
            // Same calendar day with input of at most eight characters returns the same-day format
            // as is, with nothing substituted or filled.
            if (dayDiff == 0 && text.length() <= 8) {
                text = this.getFormatByIndex(FORMAT_SAME_DAY);
            } else {
                // The total-month gap through the year * 12 + month index ignores the day of
                // month.
                monthDiff = Math.abs(now.getMonth() + now.getYear() * 12 - (parsed.getMonth() + parsed.getYear() * 12));
                final int parsedWeek = parsed.getDayOfWeek();
                final int currentWeek = now.getDayOfWeek();
                // Each value is the day number of its week's first day: day 100 with dayOfWeek 3
                // gives 98. Day 115 with dayOfWeek 4 gives 112, so weekDiff is 14 / 7 = 2.
                final int weekNumParsed = parsedWeek != 1 ? parsedDay - parsedWeek + 1 : parsedDay;
                final int weekNumNow = currentWeek != 1 ? currentDay - currentWeek + 1 : currentDay;
                weekDiff = Math.abs(weekNumParsed - weekNumNow) / 7;
                duration = TypeNameResolver.toDuration(DateTimeUtils.differenceDateHeures(parsed, now), formatTemplates[1]);
                // getDuree is divided by 1000 to get seconds. Minutes and hours are truncated
                // totals, e.g. 90061 seconds give 1501 minutes and 25 hours.
                secondDiff = Math.abs(duration.getDuree()) / 1000L;
                minuteDiff = secondDiff / 60L;
                hourDiff = minuteDiff / 60L;
                final String chosenFormat = this.chooseFormat();
                if (!StringUtils.isEmpty(chosenFormat)) {
                    text = this.applyTokens(chosenFormat);
                    if (text.indexOf(formatTemplates[0]) > 0) {
                        text = StringUtils.replace(text, formatTemplates[0], this.plural ? "" : "");
                    }
                    // The values go in a fixed order: years, months, weeks, days, hours, minutes,
                    // seconds.
                    text = StringUtils.format(text, new String[]{String.valueOf(yearDiff), String.valueOf(monthDiff), String.valueOf(weekDiff), String.valueOf(dayDiff), String.valueOf(hourDiff), String.valueOf(minuteDiff), String.valueOf(secondDiff)});
                }
            }
        }
        return text;
    }
}
