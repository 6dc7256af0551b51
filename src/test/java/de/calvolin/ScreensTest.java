/*
 * Robolectric tests that reach each screen through the launcher's main menu and check what it
 * shows. They cover the program pager and its Monday page, the loading states of the specials
 * WebView, the bars list and one expanded address, and the settings screen. The settings tests
 * switch the accelerometer feature on or off before the activity exists and check the shake
 * preference against it. One of them also opens the changelog dialog from the version row.
 */
package de.calvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.calvolin.fragment.ProgramFragment;
import de.calvolin.fragment.SettingsFragment;
import de.calvolin.fragment.SpecialsFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Opens the screen behind a main menu item of the launcher. */
	private static <T extends Activity> T open(int menuItemId, Class<T> activityClass) {
		// setup() takes the launcher through create, start and resume, so its options menu exists
		// before the click. The started intent is only recorded, so the target activity is then
		// built from that same intent. The await with a condition that is always true idles the
		// main looper once, which runs the work the new screen posted.
		ShotsFragmentActivity launcher = Robolectric.buildActivity(ShotsFragmentActivity.class).setup().get();
		assertTrue(shadowOf(launcher).clickMenuItem(menuItemId));
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(activityClass.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
		TestSupport.await(() -> true);
		return activity;
	}

	/**
	 * The pager has the Specials page first and then the weekday pages in this order. The Monday
	 * page is found among the fragments the manager already holds by its PROGRAM_ID argument. The
	 * loop returns at the first match, and ends in the error if no such page has been added yet.
	 */
	@Test
	public void programShowsSpecialsAndTheWeekdays() {
		ProgramFragmentActivity activity = open(R.id.menu_main_program, ProgramFragmentActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		String[] titles = {"Specials", "Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag/Samstag"};
		assertEquals(titles.length, pager.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
		}
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof ProgramFragment
					&& "PROGRAM_MONDAY".equals(fragment.getArguments().getString("PROGRAM_ID"))) {
				View page = fragment.getView();
				assertEquals("Montag: Shot-Tag", ((TextView) page.findViewById(R.id.programTitle)).getText().toString());
				assertEquals("Alle Shots für 1,50 €", ((TextView) page.findViewById(R.id.program)).getText().toString());
				return;
			}
		}
		throw new AssertionError("no Monday page");
	}

	/**
	 * The WebViewClient callbacks are called directly to walk the page through its states. A
	 * started load shows the progress bar, a finished load hides it together with the
	 * no-connection view, and a host-lookup error shows that view. The refresh menu item must then
	 * cause exactly one reload of the same WebView.
	 */
	@Test
	public void specialsShowProgressThenNoConnectionAndReload() {
		ProgramFragmentActivity activity = open(R.id.menu_main_program, ProgramFragmentActivity.class);
		View page = TestSupport.page(activity, SpecialsFragment.class).getView();
		WebView webView = (WebView) page.findViewById(R.id.webview);
		View progressBar = page.findViewById(R.id.progressBar);
		View noConnection = page.findViewById(R.id.noConnection);
		String url = shadowOf(webView).getLastLoadedUrl();
		assertEquals("http://www.bar-app.example/android/specials.php", url);
		WebViewClient client = shadowOf(webView).getWebViewClient();
		client.onPageStarted(webView, url, null);
		assertEquals(View.VISIBLE, progressBar.getVisibility());
		client.onPageFinished(webView, url);
		assertEquals(View.GONE, progressBar.getVisibility());
		assertEquals(View.GONE, noConnection.getVisibility());
		client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", url);
		assertEquals(View.VISIBLE, noConnection.getVisibility());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_program_specials_refresh));
		assertEquals(1, shadowOf(webView).getReloadInvocations());
	}

	/**
	 * The expected group order follows plain character codes of the upper-case names. That is why
	 * KÖLN comes after KONSTANZ (Ö sorts after O) and MÖNCHENGLADBACH comes before MÜNSTER.
	 * getGroupView with a null convertView builds a new view for each group. expandGroup returns
	 * true here because the first group was collapsed.
	 */
	@Test
	public void barsAreListedByNameAndExpandToTheirAddress() {
		BarsActivity activity = open(R.id.menu_main_bars, BarsActivity.class);
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.barList);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		String[] names = {"DÜSSELDORF", "FRANKFURT", "FREIBURG", "HEIDELBERG", "KARLSRUHE", "KONSTANZ", "KÖLN", "MAINZ",
				"MANNHEIM", "MÖNCHENGLADBACH", "MÜNSTER", "REUTLINGEN", "TÜBINGEN", "WÜRZBURG"};
		assertEquals(names.length, adapter.getGroupCount());
		for (int i = 0; i < names.length; i++) {
			View group = adapter.getGroupView(i, false, null, list);
			assertEquals(names[i], ((TextView) group.findViewById(android.R.id.text1)).getText().toString());
		}
		assertTrue(list.expandGroup(0));
		View child = adapter.getChildView(0, 0, true, null, list);
		assertEquals("Beispielweg 11", ((TextView) child.findViewById(R.id.barAddress)).getText().toString());
		assertEquals("40213", ((TextView) child.findViewById(R.id.barZip)).getText().toString());
		assertEquals("Düsseldorf", ((TextView) child.findViewById(R.id.barCity)).getText().toString());
		assertEquals("Dienstag bis Samstag ab 19 Uhr",
				((TextView) child.findViewById(R.id.barOpeningHours)).getText().toString());
	}

	/**
	 * The feature flag is set before the activity is built, so the screen reads it while it is
	 * created. Without an accelerometer, the shake preference is disabled and the animation
	 * preference stays enabled. The version row is the last row of the preference list, so its
	 * position is getCount() - 1. The changelog HTML must hold a colour rule and the version line
	 * with its release date.
	 */
	@Test
	public void settingsDisableShakeWithoutAccelerometerAndShowTheVersion() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, false);
		SettingsFragmentActivity activity = open(R.id.menu_main_settings, SettingsFragmentActivity.class);
		SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		PreferenceScreen screen = fragment.getPreferenceScreen();
		assertTrue(screen.findPreference(activity.getString(R.string.preference_randomshot_animation_key)).isEnabled());
		assertFalse(screen.findPreference(activity.getString(R.string.preference_randomshot_shake_key)).isEnabled());
		assertEquals("2.0",
				screen.findPreference(activity.getString(R.string.preference_app_version_name_key)).getSummary());

		android.widget.ListView list = (android.widget.ListView) fragment.getView().findViewById(android.R.id.list);
		// Example: a list of 12 rows gives row 11.
		int versionRow = list.getCount() - 1;
		list.performItemClick(null, versionRow, list.getItemIdAtPosition(versionRow));
		TestSupport.await(() -> true);
		DialogFragment whatsNew = (DialogFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("dialog_whats_new");
		assertTrue(whatsNew.getDialog().isShowing());
		WebView changelog = (WebView) whatsNew.getDialog().findViewById(R.id.webview);
		String page = shadowOf(changelog).getLastLoadDataWithBaseURL().data;
		assertTrue(page, page.contains("color:#") && page.contains("Version 2.0 vom 10.12.2026"));
	}

	@Test
	public void settingsKeepShakeWithAnAccelerometer() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
		SettingsFragmentActivity activity = Robolectric.buildActivity(SettingsFragmentActivity.class).setup().get();
		SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		assertTrue(fragment.getPreferenceScreen()
				.findPreference(activity.getString(R.string.preference_randomshot_shake_key)).isEnabled());
	}
}
