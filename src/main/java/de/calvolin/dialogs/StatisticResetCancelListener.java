/*
 * Closes the reset selection dialog without calling the host listener, so the selected indices are
 * dropped.
 */
package de.calvolin.dialogs;

import android.content.DialogInterface;

class StatisticResetCancelListener implements DialogInterface.OnClickListener {
	final StatisticResetDialog	owner;
	
	StatisticResetCancelListener(StatisticResetDialog statisticResetDialog) {
		owner = statisticResetDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
