package de.calvolin.shots;

import java.util.Calendar;
import java.util.GregorianCalendar;

// ----------------------------------------------------------------------------

/**
 * Checks for current christmas and easter season.
 */
public class SeasonChecker {

	private final int day;
	private final int month;
	private final int year;
	private Calendar calendar;
	
	public SeasonChecker() {
		this(new GregorianCalendar());	
	}
	
	/**
	 * Day, month and year are fixed here. isEasterSeason reads the day of year from the calendar
	 * again, so changing the calendar afterwards affects only that reading.
	 */
	public SeasonChecker(Calendar calendar) {
		this.calendar = calendar;
		this.day = calendar.get(Calendar.DAY_OF_MONTH);
		// The month numbering in Calendar starts with 0!
		this.month = calendar.get(Calendar.MONTH);
		this.year = calendar.get(Calendar.YEAR);
	}

	/**
	 * Checks if current date is in christmas season.
	 */
	public boolean isChristmasSeason() {
		// True from 1 December through 6 January.
		return 
			// December
			this.month == Calendar.DECEMBER || 
			// January
 
			this.day <= 6 && this.month == Calendar.JANUARY;
	}

	/**
	 * Checks if current date is in easter season between good friday and
	 * easter monday.
	 */
	public boolean isEasterSeason() {
		// Helper variables for the following calculation
		int goldenNumber, century, yearOfCentury, centuryQuarter, centuryRemainder, epact, weekdayOffset, correction,
				easterDay, easterMonth;
		// Calculate easter sunday date for the Gregorian calendar
		goldenNumber = this.year % 19;
		// Computes Easter Sunday for the Gregorian calendar. easterMonth comes out 1-based (3 or
		// 4), hence the minus one when building the date below.
		century = this.year / 100;
		yearOfCentury = this.year % 100;
		centuryQuarter = century / 4;
		centuryRemainder = century % 4;
		epact = (century + goldenNumber * 19 + 15 - centuryQuarter - (century - (century + 8) / 25 + 1) / 3) % 30;
		weekdayOffset = ((yearOfCentury / 4 + centuryRemainder) * 2 + 32 - epact - yearOfCentury % 4) % 7;
		correction = (goldenNumber + (weekdayOffset * 2 + epact) * 11) / 451;
		// With epact + weekdayOffset + 114 - correction * 7 = 120, month is 120 / 31 = 3 and day
		// is 120 % 31 + 1 = 28, i.e. 28 March.
		easterMonth = (epact + weekdayOffset + 114 - correction * 7) / 31;
		easterDay = (epact + weekdayOffset + 114 - correction * 7) % 31 + 1;
				
		// Good Friday or Easter Monday may fall into the month next to easter sunday
		Calendar easterSunday = new GregorianCalendar(this.year, easterMonth - 1, easterDay);
		// -2 is Good Friday and 1 is Easter Monday. All four days lie in the same year, so the
		// day-of-year difference stays exact across month ends.
		int daysFromEaster = this.calendar.get(Calendar.DAY_OF_YEAR) - easterSunday.get(Calendar.DAY_OF_YEAR);
		return (daysFromEaster >= -2 && daysFromEaster <= 1);
	}

}
// ----------------------------------------------------------------------------
