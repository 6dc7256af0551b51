/*
 * Mirrors checkbox taps into the reset dialog's selectedItems list of item indices.
 */
package de.calvolin.dialogs;

import android.content.DialogInterface;

class StatisticItemListener implements DialogInterface.OnMultiChoiceClickListener {
	final StatisticResetDialog	owner;
	
	StatisticItemListener(StatisticResetDialog statisticResetDialog) {
		owner = statisticResetDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		if (isChecked) {
			// Wenn Eintrag gewählt
			owner.selectedItems.add(which);
		}
		else if (owner.selectedItems.contains(which)) {
			// Wenn Eintrag abgewählt
			owner.selectedItems.remove(Integer.valueOf(which));
		}
	}
}
