/*
 * On Save, closes the selection dialog and passes the ticked item indices to the host's
 * onStatisticResetSelected; an empty list is passed as it is.
 */
package de.calvolin.dialogs;

import android.content.DialogInterface;

class StatisticResetSaveListener implements DialogInterface.OnClickListener {
	final StatisticResetDialog	owner;
	
	StatisticResetSaveListener(StatisticResetDialog statisticResetDialog) {
		owner = statisticResetDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.statisticResetListener.onStatisticResetSelected(owner.selectedItems);
	}
}
