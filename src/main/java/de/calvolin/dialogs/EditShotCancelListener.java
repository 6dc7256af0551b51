/*
 * Closes the edit dialog on its negative button and reports RESULT_CANCELED to the target
 * fragment, so nothing is written to the provider.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

class EditShotCancelListener implements DialogInterface.OnClickListener {
	final EditShotDialog	owner;
	
	EditShotCancelListener(EditShotDialog editShotDialog) {
		owner = editShotDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.sendResult(Activity.RESULT_CANCELED);
	}
}
