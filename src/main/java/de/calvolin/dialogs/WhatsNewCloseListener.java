/*
 * Closes the changelog dialog on its Close button; nothing is reported back and the owner is not
 * used.
 */
package de.calvolin.dialogs;

import android.content.DialogInterface;

class WhatsNewCloseListener implements DialogInterface.OnClickListener {
	final WhatsNewDialog	owner;
	
	WhatsNewCloseListener(WhatsNewDialog whatsNewDialog) {
		owner = whatsNewDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
