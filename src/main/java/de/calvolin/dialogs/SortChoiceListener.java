/*
 * Picking a sort entry stores its position as the sort order preference, closes the dialog and
 * reports RESULT_OK to the target fragment. The stored value is the item index, the same value
 * SortShotsDialog reads to preselect an entry.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import de.calvolin.shots.ShotPreferences;

class SortChoiceListener implements DialogInterface.OnClickListener {
	final SortShotsDialog	owner;
	
	SortChoiceListener(SortShotsDialog sortShotsDialog) {
		owner = sortShotsDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		ShotPreferences.setSortOrder(owner.getActivity(), which);
		dialog.dismiss();
		owner.sendResult(Activity.RESULT_OK);
	}
}
