/*
 * Builds the main pager from a ShotsPagerAdapter, shows a seasonal notice on a fresh start, and
 * routes main-menu items to other activities or dialogs. Resetting statistics takes two steps
 * through the listener interfaces this activity implements. onStatisticResetSelected receives the
 * chosen indexes and shows StatisticResetConfirmDialog with them in its arguments.
 * onStatisticResetConfirmed then opens its own database helper, resets each chosen category,
 * closes the helper and refreshes the pager so its pages show the cleared data.
 */
package de.calvolin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

import de.calvolin.database.CalvoLinDatabaseHelper;
import de.calvolin.dialogs.InfoDialog;
import de.calvolin.dialogs.NoticeDialog;
import de.calvolin.dialogs.StatisticResetConfirmDialog;
import de.calvolin.dialogs.StatisticResetConfirmDialogListener;
import de.calvolin.dialogs.StatisticResetDialog;
import de.calvolin.dialogs.StatisticResetDialogListener;
import de.calvolin.shots.SeasonChecker;
import de.calvolin.shots.ShotsPagerAdapter;
import de.calvolin.shots.Smileys;

import java.util.ArrayList;

// ----------------------------------------------------------------------------

/**
 * The launcher: favorites, all shots and the random shot as pages, the main
 * menu and the statistic dialogs.
 */
public class ShotsFragmentActivity extends ActionBarActivity implements StatisticResetDialogListener,
		StatisticResetConfirmDialogListener {

	/**
	 * Kept as a field so that refreshAdapter notifies the same adapter instance the pager uses.
	 */
	private ShotsPagerAdapter pagerAdapter;

	/**
	 * Lets the pager ask each page again, so every Refreshable page refreshes.
	 */
	public void refreshAdapter() {
		pagerAdapter.notifyDataSetChanged();
	}

	private void showSeasonNotice() {
		SeasonChecker seasonChecker = new SeasonChecker();
		// Zero means no season matched. Christmas is checked first, so it wins if both checks were
		// true.
		int noticeId = 0;
		if (seasonChecker.isChristmasSeason()) {
			noticeId = R.string.dialog_notice_christmas;
		} else if (seasonChecker.isEasterSeason()) {
			noticeId = R.string.dialog_notice_easter;
		}
		if (noticeId != 0) {
			Bundle args = new Bundle();
			// NoticeDialog reads this key back as the resource id of its message.
			args.putInt("notice_id", noticeId);
			DialogFragment dialogFragment = new NoticeDialog();
			dialogFragment.setArguments(args);
			dialogFragment.show(getSupportFragmentManager(), "dialog_notice");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager);
		Smileys.setActionBarBackground(this);

		pagerAdapter = new ShotsPagerAdapter(this, getSupportFragmentManager());
		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);

		// Only on a fresh start, so a configuration change such as rotation does not open a second
		// notice.
		if (savedInstanceState == null) {
			showSeasonNotice();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.menu_main_program) {
			startActivity(new Intent(this, ProgramFragmentActivity.class));
		} else if (itemId == R.id.menu_main_bars) {
			startActivity(new Intent(this, BarsActivity.class));
		} else if (itemId == R.id.menu_main_statistics) {
			new InfoDialog().show(getSupportFragmentManager(), "dialog_info");
		} else if (itemId == R.id.menu_main_statistic_reset) {
			new StatisticResetDialog().show(getSupportFragmentManager(), "dialog_statistic_reset");
		} else if (itemId == R.id.menu_main_settings) {
			startActivity(new Intent(this, SettingsFragmentActivity.class));
		} else {
			return super.onOptionsItemSelected(item);
		}
		// Handled items return true; unknown ids fall through to the superclass above.
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onStatisticResetSelected(ArrayList items) {
		Bundle args = new Bundle();
		// The raw list is stored as an Integer list, and the confirm step later casts each entry
		// to Integer.
		args.putIntegerArrayList("selected_items", items);
		DialogFragment dialogFragment = new StatisticResetConfirmDialog();
		dialogFragment.setArguments(args);
		dialogFragment.show(getSupportFragmentManager(), "dialog_statistic_reset_confirm");
	}

	@Override
	public void onStatisticResetConfirmed(ArrayList items) {
		// the indexes follow R.array.statistic_reset_items
		CalvoLinDatabaseHelper databaseHelper = new CalvoLinDatabaseHelper(this).open();
		// For example, items [0, 2] reset ratings and then drunk counts. Indexes outside 0 to 3
		// are skipped, and a repeated index resets twice.
		for (Object item : items) {
			switch ((Integer) item) {
			case 0:
				databaseHelper.resetRatings();
				break;
			case 1:
				databaseHelper.resetFavorites();
				break;
			case 2:
				databaseHelper.resetDrunk();
				break;
			case 3:
				databaseHelper.resetComments();
				break;
			default:
				break;
			}
		}
		databaseHelper.close();
		// Runs after the writes and after closing, so the pages reread the reset data.
		refreshAdapter();
	}
}
// ----------------------------------------------------------------------------
