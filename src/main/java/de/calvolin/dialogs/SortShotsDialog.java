/*
 * Shows the sort choices from a string array as a single-choice list with the saved sort order
 * preselected. Picking an entry saves it and closes the dialog with RESULT_OK, while Close reports
 * RESULT_CANCELED; both go through sendResult to the target fragment.
 */
package de.calvolin.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import de.calvolin.R;
import de.calvolin.shots.ShotPreferences;

public class SortShotsDialog extends DialogFragment {

	/** Schickt das Ergebnis an das aufrufende Fragment */
	final void sendResult(int resultCode) {
		Fragment targetFragment = getTargetFragment();
		if (targetFragment != null) {
			targetFragment.onActivityResult(getTargetRequestCode(), resultCode, null);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String[] sortItems = getResources().getStringArray(R.array.shots_sort_items);
		int preferencesChoice = ShotPreferences.getSortOrder(getActivity());
		// Cut, wenn preferencesChoice größer als sortItems.length
		int checkedItem = preferencesChoice >= sortItems.length ? 0 : preferencesChoice;
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.dialog_sort_shots_title));
		builder.setSingleChoiceItems(sortItems, checkedItem, new SortChoiceListener(this));
		builder.setNegativeButton(getString(R.string.dialog_button_close), new SortCloseListener(this));
		return builder.create();
	}
}
