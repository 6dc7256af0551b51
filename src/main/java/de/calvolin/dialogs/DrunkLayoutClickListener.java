/*
 * Tapping the drunk layout toggles the owner's drunk picker between 0 and 1, writing straight into
 * its package-visible field.
 */
package de.calvolin.dialogs;

import android.view.View;

import de.calvolin.R;

class DrunkLayoutClickListener implements View.OnClickListener {
	final EditShotDialog	owner;
	
	DrunkLayoutClickListener(EditShotDialog editShotDialog) {
		owner = editShotDialog;
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.shotDrunkLayout) {
			int drunkValue = owner.drunkSpinRate.getValue();
			// Only 0 and 1 swap places; any other value, such as 2, stays unchanged.
			if (drunkValue == 0) {
				owner.drunkSpinRate.setValue(1);
			}
			else if (drunkValue == 1) {
				owner.drunkSpinRate.setValue(0);
			}
		}
	}
}
