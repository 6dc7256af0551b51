/*
 * Closes the easter egg dialog on its negative button and reports RESULT_CANCELED, which makes the
 * edit dialog that opened it close as well.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

class EasterEggCancelListener implements DialogInterface.OnClickListener {
	final EasterEggDialog	owner;
	
	EasterEggCancelListener(EasterEggDialog easterEggDialog) {
		owner = easterEggDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.sendResult(Activity.RESULT_CANCELED);
	}
}
