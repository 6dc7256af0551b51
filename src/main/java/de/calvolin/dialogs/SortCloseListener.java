/*
 * Closes the sort dialog without changing the preference and reports RESULT_CANCELED to the target
 * fragment.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

class SortCloseListener implements DialogInterface.OnClickListener {
	final SortShotsDialog	owner;
	
	SortCloseListener(SortShotsDialog sortShotsDialog) {
		owner = sortShotsDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.sendResult(Activity.RESULT_CANCELED);
	}
}
