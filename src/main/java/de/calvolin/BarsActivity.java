/*
 * Opens a database helper in onCreate, gives the bar rows from queryBars to a BarListAdapter on
 * the expandable list, and closes the same helper in onDestroy. The helper stays open for the
 * activity's whole lifetime.
 */
package de.calvolin;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ExpandableListView;

import de.calvolin.database.CalvoLinDatabaseHelper;
import de.calvolin.shots.BarListAdapter;
import de.calvolin.shots.Smileys;

// ----------------------------------------------------------------------------

/**
 * Lists the bars by name; an expanded bar shows its address and opening hours.
 */
public class BarsActivity extends ActionBarActivity {

	/**
	 * Kept as a field so that onDestroy can close the instance that onCreate opened.
	 */
	private CalvoLinDatabaseHelper databaseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bars);
		Smileys.setActionBarBackground(this);

		databaseHelper = new CalvoLinDatabaseHelper(this).open();
		ExpandableListView barList = (ExpandableListView) findViewById(R.id.barList);
		barList.setAdapter(new BarListAdapter(this, databaseHelper.queryBars()));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the open call in onCreate. Without it, the helper opened there would stay
		// open after the activity is gone.
		databaseHelper.close();
	}
}
// ----------------------------------------------------------------------------
