/*
 * Shows a notice whose message resource id comes from the "notice_id" argument, so callers must
 * set arguments before showing it.
 */
package de.calvolin.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.calvolin.R;

public class NoticeDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.dialog_notice_title));
		builder.setMessage(getString(getArguments().getInt("notice_id")));
		builder.setPositiveButton(getString(R.string.dialog_button_close), new NoticeDismissListener(this));
		return builder.create();
	}
}
