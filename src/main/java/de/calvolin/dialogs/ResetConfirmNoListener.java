/*
 * Closes the reset confirmation on "no" without calling the host listener, so the host is never
 * told.
 */
package de.calvolin.dialogs;

import android.content.DialogInterface;

class ResetConfirmNoListener implements DialogInterface.OnClickListener {
	final StatisticResetConfirmDialog	owner;
	
	ResetConfirmNoListener(StatisticResetConfirmDialog statisticResetConfirmDialog) {
		owner = statisticResetConfirmDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
