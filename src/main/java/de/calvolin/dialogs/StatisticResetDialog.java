/*
 * Lets the user tick which statistics to reset from a string array. StatisticItemListener keeps
 * selectedItems equal to the ticked indices, and Save passes that list to the host activity, which
 * must implement StatisticResetDialogListener. The list survives recreation through
 * onSaveInstanceState and onCreateDialog under the "selected_items" key, the same key
 * StatisticResetConfirmDialog reads from its arguments.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.calvolin.R;

import java.util.ArrayList;

public class StatisticResetDialog extends DialogFragment {
	/**
	 * Starts empty, so pressing Save without ticking anything hands the host an empty list.
	 */
	ArrayList										selectedItems	= new ArrayList();

	StatisticResetDialogListener					statisticResetListener;

	private String[]								items;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Instanitate the StatisticResetDialogListener so we can send events
			// to the host
			statisticResetListener = (StatisticResetDialogListener) activity;
		}
		catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString() + " must implement StatisticResetDialogListener");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// After recreation, the saved list replaces the empty initial one.
		if (savedInstanceState != null) {
			selectedItems = savedInstanceState.getIntegerArrayList("selected_items");
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.menu_main_statistic_reset));
		builder.setIcon(R.drawable.ic_menu_delete);
		items = getResources().getStringArray(R.array.statistic_reset_items);
		builder.setMultiChoiceItems(items, null, new StatisticItemListener(this));
		builder.setPositiveButton(getString(R.string.dialog_button_save), new StatisticResetSaveListener(this));
		builder.setNegativeButton(getString(R.string.dialog_button_cancel), new StatisticResetCancelListener(this));
		return builder.create();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putIntegerArrayList("selected_items", selectedItems);
		super.onSaveInstanceState(outState);
	}
}
