/*
 * Closes the easter egg dialog on its positive button and reports RESULT_OK, after which the edit
 * dialog behind it stays open.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

class EasterEggOkListener implements DialogInterface.OnClickListener {
	final EasterEggDialog	owner;
	
	EasterEggOkListener(EasterEggDialog easterEggDialog) {
		owner = easterEggDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.sendResult(Activity.RESULT_OK);
	}
}
