/*
 * Closes the info dialog when its button is pressed; the click does not use the stored owner.
 */
package de.calvolin.dialogs;

import android.content.DialogInterface;

class InfoDismissListener implements DialogInterface.OnClickListener {
	final InfoDialog	owner;

	InfoDismissListener(InfoDialog infoDialog) {
		owner = infoDialog;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}

}
