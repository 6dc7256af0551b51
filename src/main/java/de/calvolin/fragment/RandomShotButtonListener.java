/*
 * Handles the random-shot button. It does nothing until loader 1 has delivered a cursor. It picks
 * a shot directly when animation is off or there is at most one shot, and otherwise runs a
 * RandomShotTask over the cursor.
 */
package de.calvolin.fragment;

import android.view.View;

import de.calvolin.shots.RandomShotTask;

class RandomShotButtonListener implements View.OnClickListener {
	final RandomShotFragment fragment;

	RandomShotButtonListener(RandomShotFragment randomShotFragment) {
		fragment = randomShotFragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.cursor == null) {
			return;
		}
		int count = fragment.cursor.getCount();

		if (!fragment.animationEnabled || count <= 1) {
			fragment.showRandomShot(fragment.cursor);
		} else {
			fragment.shotTask = new RandomShotTask(fragment, fragment.cursor);
			fragment.shotTask.execute(null, null, null);
		}
	}
}
