/*
 * Restarts loader 1 whenever a rating is selected, so the selection is rebuilt with the new rating
 * condition. Clearing the selection does nothing.
 */
package de.calvolin.fragment;

import android.view.View;
import android.widget.AdapterView;

class RatingSpinnerListener implements AdapterView.OnItemSelectedListener {
	final RandomShotFragment fragment;

	RatingSpinnerListener(RandomShotFragment randomShotFragment) {
		fragment = randomShotFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		fragment.getLoaderManager().restartLoader(1, null, fragment);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// doesn't do anything
	}
}
