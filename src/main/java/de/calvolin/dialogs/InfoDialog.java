/*
 * Opens a database helper just long enough to read four statistics, formats them into the
 * dialog_info_content string, then closes the helper before building an alert with a close button.
 */
package de.calvolin.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.calvolin.R;
import de.calvolin.database.CalvoLinDatabaseHelper;

public class InfoDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		CalvoLinDatabaseHelper databaseHelper = new CalvoLinDatabaseHelper(getActivity()).open();
		// The argument order (rated, favorites, drunk sum, commented) must match the placeholders
		// in R.string.dialog_info_content.
		String content = getString(R.string.dialog_info_content, databaseHelper.countRated(),
				databaseHelper.countFavorites(), databaseHelper.sumDrunk(), databaseHelper.countCommented());
		databaseHelper.close();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.menu_main_statistics));
		builder.setMessage(content);
		builder.setPositiveButton(getString(R.string.dialog_button_close), new InfoDismissListener(this));
		return builder.create();
	}
}
