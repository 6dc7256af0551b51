/*
 * Drives the random-shot page of ShotsFragmentActivity under Robolectric and checks what its
 * button, filter panel, rating spinner and shake sensor put in the shot name view. Each test seeds
 * shots through TestSupport.updateShot or preferences before calling start, which builds the
 * activity, swipes to the page and waits through TestSupport.settle. The helpers share the
 * controller and page fields, so open or start must run before filter, shownName or button. The
 * animation preference decides whether a pick is immediate or shuffled while the button is
 * disabled.
 */
package de.calvolin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import de.calvolin.TestSupport;
import de.calvolin.R;
import de.calvolin.ShotsFragmentActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RandomShotFragmentTest {

	private ActivityController<ShotsFragmentActivity> controller;
	private RandomShotFragment page;

	/** Swipes to the random page; its shots are not loaded yet. */
	private void open() {
		controller = Robolectric.buildActivity(ShotsFragmentActivity.class).setup();
		((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(2);
		page = TestSupport.page(controller.get(), RandomShotFragment.class);
	}

	/**
	 * Unlike open, returns the page only after its shots have settled.
	 */
	private RandomShotFragment start() {
		open();
		TestSupport.settle(page);
		return page;
	}

	/**
	 * Uses commit, which writes synchronously, so the value is stored before the activity is
	 * built.
	 */
	private static void setAnimation(boolean enabled) {
		Context context = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(context.getString(R.string.preference_randomshot_animation_key), enabled).commit();
	}

	/**
	 * Opens the filter panel, asserts it is visible, ticks one box, then waits for the filtered
	 * shots to settle.
	 */
	private void filter(int checkboxId) {
		page.getView().findViewById(R.id.filterToggle).performClick();
		assertTrue(page.getView().findViewById(R.id.filterGroup).isShown());
		((CheckBox) page.getView().findViewById(checkboxId)).performClick();
		TestSupport.settle(page);
	}

	private String shownName() {
		return ((TextView) page.getView().findViewById(R.id.shotName)).getText().toString();
	}

	private Button button() {
		return (Button) page.getView().findViewById(R.id.randomShotButton);
	}

	@Test
	public void buttonPicksAFilteredShotWithoutAnimation() {
		setAnimation(false);
		TestSupport.updateShot("Yeti", "Favorite", 1);
		TestSupport.updateShot("Capri", "Favorite", 1);
		start();
		// Before any tap the page shows Johannes, the name each test starts from.
		assertEquals("Johannes", shownName());
		filter(R.id.favoriteCheckbox);
		List<String> favorites = Arrays.asList("Yeti", "Capri");
		for (int i = 0; i < 5; i++) {
			button().performClick();
			assertTrue(shownName(), favorites.contains(shownName()));
			// With animation off, the button is enabled again right after each pick.
			assertTrue(button().isEnabled());
		}
	}

	@Test
	public void animationShufflesThenStopsAtAFilteredShot() {
		TestSupport.updateShot("Yeti", "Favorite", 1);
		TestSupport.updateShot("Capri", "Favorite", 1);
		start();
		filter(R.id.favoriteCheckbox);
		button().performClick();
		// Animation keeps its default here: the click disables the button, and await polls until
		// it is enabled again before the final name is checked against the favorites.
		assertFalse(button().isEnabled());
		TestSupport.await(() -> button().isEnabled());
		assertTrue(shownName(), Arrays.asList("Yeti", "Capri").contains(shownName()));
	}

	@Test
	public void ratingSpinnerFiltersByTheChosenStars() {
		setAnimation(false);
		TestSupport.updateShot("Yeti", "Rating", 3);
		TestSupport.updateShot("Capri", "Rating", 4);
		start();
		page.getView().findViewById(R.id.filterToggle).performClick();
		Spinner ratingSpinner = (Spinner) page.getView().findViewById(R.id.ratingSpinner);
		assertEquals(7, ratingSpinner.getCount());
		// Yeti is rated 3 and Capri 4, so selecting position 4 of the seven entries must leave
		// Yeti as the only match on all five taps.
		ratingSpinner.setSelection(4);
		TestSupport.await(() -> true);
		TestSupport.settle(page);
		for (int i = 0; i < 5; i++) {
			button().performClick();
			assertEquals("Yeti", shownName());
		}
	}

	@Test
	public void filterMatchingNothingShowsAToast() {
		start();
		filter(R.id.drunkCheckbox);
		button().performClick();
		// No shot is marked drunk, so the click shows this toast and keeps the previous name.
		assertEquals("Kein Shot passt zum Filter", ShadowToast.getTextOfLatestToast());
		assertEquals("Johannes", shownName());
	}

	@Test
	public void tapBeforeTheShotsAreLoadedIsIgnored() {
		setAnimation(false);
		open();
		// This tap comes before settle, so the name stays Johannes.
		button().performClick();
		assertEquals("Johannes", shownName());
		TestSupport.settle(page);
		button().performClick();
		// After settling, the tap works and the page's cursor reports 302 rows.
		assertEquals(302, page.cursor.getCount());
	}

	@Test
	public void storedLastShotThatIsGoneLeavesTheShotEmpty() {
		Context context = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putLong(context.getString(R.string.preference_randomshot_lastshot_key), 156).commit();
		start();
		assertEquals("", shownName());
		button().performClick();
		TestSupport.await(() -> button().isEnabled());
		assertFalse(shownName().isEmpty());
	}

	@Test
	public void shakePicksAShot() throws InterruptedException {
		SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
		TestSupport.updateShot("Yeti", "Favorite", 1);
		start();
		filter(R.id.favoriteCheckbox);
		for (int i = 0; i < 5; i++) {
			// Alternates +20 and -20 on every axis with 120 ms between events; Yeti is the only
			// favorite, so whatever the shake picks must be Yeti.
			float value = i % 2 == 0 ? 20 : -20;
			shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] {value, value, value}).setTimestamp(i).build());
			Thread.sleep(120);
		}
		assertEquals("Yeti", shownName());
	}

	@Test
	public void lastShotIsBackAfterARestart() {
		TestSupport.updateShot("Yeti", "Favorite", 1);
		start();
		filter(R.id.favoriteCheckbox);
		button().performClick();
		assertEquals("Yeti", shownName());
		// Tears the activity down; start then builds a fresh one that must show Yeti again.
		controller.pause().stop().destroy();
		start();
		assertEquals("Yeti", shownName());
	}
}
