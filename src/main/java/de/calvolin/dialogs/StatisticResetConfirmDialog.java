/*
 * Asks the user to confirm a statistics reset. The host activity must implement
 * StatisticResetConfirmDialogListener, and the item indices to reset arrive as an integer list
 * under "selected_items" in the arguments. Yes passes that list to the host; No only closes the
 * dialog.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.calvolin.R;

import java.util.ArrayList;

public class StatisticResetConfirmDialog extends DialogFragment {
	StatisticResetConfirmDialogListener			statisticResetListener;
	ArrayList									selectedItems;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast fails at once when the dialog is attached to an activity without the interface,
		// and the new message names that activity.
		try {
			// Instanitate the StatisticResetConfirmDialogListener so we can send events
			statisticResetListener = (StatisticResetConfirmDialogListener) activity;
		}
		catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement StatisticResetConfirmDialogListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must be set before the dialog is created; the yes listener passes this
		// list on unchanged.
		selectedItems = getArguments().getIntegerArrayList("selected_items");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.menu_main_statistic_reset));
		builder.setIcon(R.drawable.ic_menu_delete);
		builder.setMessage(getString(R.string.dialog_statistic_reset_confirm_content));
		builder.setPositiveButton(getString(R.string.dialog_button_yes), new ResetConfirmYesListener(this));
		builder.setNegativeButton(getString(R.string.dialog_button_no), new ResetConfirmNoListener(this));
		return builder.create();
	}

}
