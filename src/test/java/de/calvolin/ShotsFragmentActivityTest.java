/*
 * Robolectric tests of the main screen with its three pages: favourites, all shots and a random
 * shot. They cover the sort dialog, name search, the list/grid toggle shared by two pages, the
 * statistics message and the two-step reset dialogs. Shots are changed through
 * TestSupport.updateShot before start(), so the activity's loaders read the changed rows. Most
 * steps wait on the main looper with TestSupport.await until the expected list or dialog state
 * shows up.
 */
package de.calvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.calvolin.fragment.FavoriteShotsFragment;
import de.calvolin.fragment.ShotsFragment;
import de.calvolin.shots.SeasonChecker;

@RunWith(RobolectricTestRunner.class)
public class ShotsFragmentActivityTest {

	/**
	 * Set by start(). The helpers below read it, so start() must run first.
	 */
	private ShotsFragmentActivity activity;

	private ShotsFragmentActivity start() {
		activity = Robolectric.buildActivity(ShotsFragmentActivity.class).setup().get();
		return activity;
	}

	private ListView shotsList() {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		// Switching to page 1 and idling makes sure the shots fragment and its list view exist
		// before the lookup.
		pager.setCurrentItem(1);
		TestSupport.await(() -> true);
		return (ListView) TestSupport.page(activity, ShotsFragment.class).getView().findViewById(android.R.id.list);
	}

	private static String name(ListView list, int position) {
		// The list adapter is backed by a Cursor, and each item is that cursor moved to the row,
		// so the Name column is read from it.
		Cursor cursor = (Cursor) list.getAdapter().getItem(position);
		return cursor.getString(cursor.getColumnIndex("Name"));
	}

	private AlertDialog dialog(String tag) {
		// Dialog fragments are shown through a fragment transaction, so the looper is idled once
		// before the lookup by tag.
		TestSupport.await(() -> true);
		DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
		assertNotNull(tag + " not shown", fragment);
		return (AlertDialog) fragment.getDialog();
	}

	/**
	 * 302 rows is the whole stored shot list on a fresh install. "75 D" comes first because digits
	 * sort before letters.
	 */
	@Test
	public void startShowsThreePagesAndAllShotsByName() {
		start();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("Favoriten", pager.getAdapter().getPageTitle(0));
		assertEquals("Shots", pager.getAdapter().getPageTitle(1));
		assertEquals("Zufallsshot", pager.getAdapter().getPageTitle(2));
		ListView list = TestSupport.rows(shotsList(), 302);
		assertEquals("75 D", name(list, 0));
	}

	/**
	 * Zicke is given rating 5 before start. After choosing "Nach Bewertung" (item 1), the test
	 * waits until Zicke is the first row. The dialog must close once an item is chosen.
	 */
	@Test
	public void sortDialogReordersTheShots() {
		TestSupport.updateShot("Zicke", "Rating", 5);
		start();
		ListView list = TestSupport.rows(shotsList(), 302);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_shots_sort));
		AlertDialog sortDialog = dialog("dialog_sort_shots");
		assertEquals("Nach Bewertung", sortDialog.getListView().getAdapter().getItem(1));
		shadowOf(sortDialog).clickOnItem(1);
		TestSupport.await(() -> "Zicke".equals(name(list, 0)));
		assertFalse(sortDialog.isShowing());
	}

	/**
	 * The lower-case query "zick" must still match "Zicke" and leave one row. Collapsing the
	 * search view must bring all 302 rows back.
	 */
	@Test
	public void searchFiltersByNameAndCollapseClearsIt() {
		start();
		ListView list = TestSupport.rows(shotsList(), 302);
		Menu menu = shadowOf(activity).getOptionsMenu();
		MenuItem searchItem = menu.findItem(R.id.menu_shots_action_search);
		searchItem.expandActionView();
		((SearchView) searchItem.getActionView()).setQuery("zick", false);
		TestSupport.rows(list, 1);
		assertEquals("Zicke", name(list, 0));
		searchItem.collapseActionView();
		TestSupport.rows(list, 302);
	}

	/**
	 * One toggle changes both ViewSwitchers from ListView to GridView. The test waits on the
	 * favourites page, so the shots page is checked only after that page has switched as well.
	 */
	@Test
	public void viewToggleSwitchesToGridAndTheFavoritesPageFollows() {
		start();
		shotsList();
		ViewSwitcher shots = (ViewSwitcher) TestSupport.page(activity, ShotsFragment.class).getView();
		ViewSwitcher favorites = (ViewSwitcher) TestSupport.page(activity, FavoriteShotsFragment.class).getView();
		assertTrue(shots.getCurrentView() instanceof ListView);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_shots_view));
		TestSupport.await(() -> favorites.getCurrentView() instanceof GridView);
		assertTrue(shots.getCurrentView() instanceof GridView);
	}

	/**
	 * Only the two flagged shots appear, and Capri comes before Yeti, in name order.
	 */
	@Test
	public void favoritesPageShowsOnlyFavorites() {
		TestSupport.updateShot("Yeti", "Favorite", 1);
		TestSupport.updateShot("Capri", "Favorite", 1);
		start();
		ListView favorites = (ListView) TestSupport.page(activity, FavoriteShotsFragment.class).getView()
				.findViewById(android.R.id.list);
		TestSupport.rows(favorites, 2);
		assertEquals("Capri", name(favorites, 0));
		assertEquals("Yeti", name(favorites, 1));
	}

	/**
	 * Expected counts traced from the two updates: rated 2 (Yeti 4, Capri 2), favourites 1 (Yeti),
	 * drunk 3 + 2 = 5, commented 1 (Yeti).
	 */
	@Test
	public void statisticsShowTheChangedShots() {
		TestSupport.updateShot("Yeti", "Rating", 4, "Favorite", 1, "Drunk", 3, "Comment", "stark");
		TestSupport.updateShot("Capri", "Rating", 2, "Drunk", 2);
		start();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_main_statistics));
		assertEquals("Bewertete Shots: 2\nFavoriten: 1\nGetrunkene Shots: 5\nKommentierte Shots: 1",
				shadowOf(dialog("dialog_info")).getMessage().toString());
	}

	/**
	 * Choosing items 0 and 2 and then confirming clears Rating and Drunk to 0. Favorite and
	 * Comment keep their stored values, so those two items map to rating and drunk.
	 */
	@Test
	public void resetOfTwoChosenItemsKeepsTheOthers() {
		TestSupport.updateShot("Yeti", "Rating", 4, "Favorite", 1, "Drunk", 3, "Comment", "stark");
		start();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_main_statistic_reset));
		AlertDialog choice = dialog("dialog_statistic_reset");
		shadowOf(choice).clickOnItem(0);
		shadowOf(choice).clickOnItem(2);
		choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		dialog("dialog_statistic_reset_confirm").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.await(() -> true);
		assertEquals("0", TestSupport.shotValue("Yeti", "Rating"));
		assertEquals("0", TestSupport.shotValue("Yeti", "Drunk"));
		assertEquals("1", TestSupport.shotValue("Yeti", "Favorite"));
		assertEquals("stark", TestSupport.shotValue("Yeti", "Comment"));
	}

	/**
	 * Answering the confirm dialog with the negative button must leave the rating at 4, even after
	 * a reset item was chosen.
	 */
	@Test
	public void resetAnsweredNoKeepsEverything() {
		TestSupport.updateShot("Yeti", "Rating", 4);
		start();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_main_statistic_reset));
		AlertDialog choice = dialog("dialog_statistic_reset");
		shadowOf(choice).clickOnItem(0);
		choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		dialog("dialog_statistic_reset_confirm").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.await(() -> true);
		assertEquals("4", TestSupport.shotValue("Yeti", "Rating"));
	}

	/**
	 * The expectation follows the real current date through SeasonChecker. It checks the Christmas
	 * message, the Easter message, or that no notice fragment exists, in that order of precedence.
	 */
	@Test
	public void seasonalNoticeIsShownExactlyInTheSeason() {
		SeasonChecker seasonChecker = new SeasonChecker();
		start();
		TestSupport.await(() -> true);
		DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_notice");
		if (seasonChecker.isChristmasSeason()) {
			assertEquals("Frohe Weihnachten und einen guten Rutsch ins neue Jahr!",
					shadowOf((AlertDialog) notice.getDialog()).getMessage().toString());
		} else if (seasonChecker.isEasterSeason()) {
			assertEquals("Frohe Ostern!", shadowOf((AlertDialog) notice.getDialog()).getMessage().toString());
		} else {
			assertNull(notice);
		}
	}
}
