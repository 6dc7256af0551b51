/*
 * Checks SeasonChecker's Christmas and Easter seasons on fixed dates, testing the first and last
 * day of each season and the days just outside it.
 */
package de.calvolin.shots;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.GregorianCalendar;

public class SeasonCheckerTest {

	private static SeasonChecker on(int year, int month, int day) {
		// GregorianCalendar counts months from zero, so on(2026, 12, 1) means December 1.
		return new SeasonChecker(new GregorianCalendar(year, month - 1, day));
	}

	@Test
	public void christmasSeasonIsDecemberAndTheFirstSixDaysOfJanuary() {
		assertEquals(false, on(2026, 11, 30).isChristmasSeason());
		assertEquals(true, on(2026, 12, 1).isChristmasSeason());
		assertEquals(true, on(2026, 12, 31).isChristmasSeason());
		assertEquals(true, on(2027, 1, 1).isChristmasSeason());
		assertEquals(true, on(2027, 1, 6).isChristmasSeason());
		assertEquals(false, on(2027, 1, 7).isChristmasSeason());
		assertEquals(false, on(2027, 2, 3).isChristmasSeason());
	}

	@Test
	public void easterSeasonRunsFromGoodFridayToEasterMonday() {
		// Easter Sunday 2026 is April 5, in 2027 March 28, in 2024 March 31, in 2029 April 1
		assertEquals(false, on(2026, 4, 2).isEasterSeason());
		// Good Friday 2026 is April 3, the first day in season; April 6, Easter Monday, is the
		// last.
		assertEquals(true, on(2026, 4, 3).isEasterSeason());
		assertEquals(true, on(2026, 4, 6).isEasterSeason());
		assertEquals(false, on(2026, 4, 7).isEasterSeason());
		assertEquals(false, on(2026, 3, 5).isEasterSeason());
		assertEquals(true, on(2027, 3, 26).isEasterSeason());
		assertEquals(true, on(2027, 3, 29).isEasterSeason());
		assertEquals(false, on(2027, 3, 30).isEasterSeason());
		assertEquals(false, on(2026, 12, 24).isEasterSeason());
		// Easter Monday 2024 is April 1, so that season runs from March into April.
		assertEquals(true, on(2024, 4, 1).isEasterSeason());
		assertEquals(false, on(2024, 4, 2).isEasterSeason());
		// The 2029 season starts March 30, two days before Easter Sunday.
		assertEquals(true, on(2029, 3, 30).isEasterSeason());
		assertEquals(false, on(2029, 3, 29).isEasterSeason());
	}
}
