package de.calvolin;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Dates of this build, shown in the changelog.
 */
public final class BuildDates {

	/**
	 * Calendar months count from zero, so the named constant is used rather than 11.
	 */
	public static final Date RELEASE_DATE = new GregorianCalendar(2026, Calendar.DECEMBER, 10).getTime();

	private BuildDates() {
	}
}
