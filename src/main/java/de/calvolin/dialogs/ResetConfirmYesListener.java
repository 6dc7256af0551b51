/*
 * On "yes", closes the confirmation and hands the item indices it received in its arguments to the
 * host activity's onStatisticResetConfirmed.
 */
package de.calvolin.dialogs;

import android.content.DialogInterface;

class ResetConfirmYesListener implements DialogInterface.OnClickListener {
	final StatisticResetConfirmDialog	owner;
	
	ResetConfirmYesListener(StatisticResetConfirmDialog statisticResetConfirmDialog) {
		owner = statisticResetConfirmDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.statisticResetListener.onStatisticResetConfirmed(owner.selectedItems);
	}
}
