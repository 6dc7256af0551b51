/*
 * Long-pressing the shown shot opens the edit dialog for currentShotId. Returning true consumes
 * the press.
 */
package de.calvolin.fragment;

import android.view.View;

class RandomShotLongClickListener implements View.OnLongClickListener {
	final RandomShotFragment fragment;

	RandomShotLongClickListener(RandomShotFragment randomShotFragment) {
		fragment = randomShotFragment;
	}

	@Override
	public boolean onLongClick(View v) {
		fragment.showEditDialog(fragment.currentShotId);
		return true;
	}
}
