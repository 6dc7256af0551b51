package de.calvolin.fragment;

import de.calvolin.shots.ShakeListener;

class ShakeShotListener implements ShakeListener {
	final RandomShotFragment fragment;

	ShakeShotListener(RandomShotFragment randomShotFragment) {
		fragment = randomShotFragment;
	}

	@Override
	public void onShake() {
		// shakeEnabled is read in onActivityCreated, so a changed preference takes effect only
		// after the fragment is created again.
		if (fragment.shakeEnabled) {
			fragment.showRandomShot(fragment.cursor);
		}
	}

}
