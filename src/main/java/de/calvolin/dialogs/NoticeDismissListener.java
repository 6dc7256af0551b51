/*
 * Closes the notice dialog on its button; nothing is reported back and the owner field is not
 * read.
 */
package de.calvolin.dialogs;

import android.content.DialogInterface;

class NoticeDismissListener implements DialogInterface.OnClickListener {

	final NoticeDialog	owner;

	NoticeDismissListener(NoticeDialog noticeDialog) {
		owner = noticeDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
