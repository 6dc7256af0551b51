/*
 * Restarts loader 1 on each filter checkbox click, so the random-shot query is rebuilt from the
 * current filter states.
 */
package de.calvolin.fragment;

import android.view.View;

class FilterCheckListener implements View.OnClickListener {
	final RandomShotFragment fragment;

	FilterCheckListener(RandomShotFragment randomShotFragment) {
		fragment = randomShotFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getLoaderManager().restartLoader(1, null, fragment);
	}
}
