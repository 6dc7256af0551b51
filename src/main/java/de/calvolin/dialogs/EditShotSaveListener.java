/*
 * Writes the edit dialog's current Favorite, Drunk, Rating and Comment values back to the shot
 * row, confirms with a toast, then closes the dialog and reports RESULT_OK.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import de.calvolin.R;
import de.calvolin.database.CalvoLinProvider;

class EditShotSaveListener implements DialogInterface.OnClickListener {
	final EditShotDialog	owner;

	EditShotSaveListener(EditShotDialog editShotDialog) {
		owner = editShotDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ContentValues saveContent = new ContentValues();
		// Null values from the getters are put as they are, so an unchecked favorite or an empty
		// comment clears that column.
		saveContent.put("Favorite", owner.getFavoriteValue());
		saveContent.put("Drunk", owner.getDrunkValue());
		saveContent.put("Rating", owner.getRatingValue());
		saveContent.put("Comment", owner.getCommentText());
		final Uri shotUri = ContentUris.withAppendedId(CalvoLinProvider.SHOTS_URI, owner.shotId);
		int affectedRows = owner.getActivity().getContentResolver().update(shotUri, saveContent, null, null);
		// The toast appears only if the update touched a row; the dismissal and RESULT_OK follow
		// either way.
		if (affectedRows > 0) {
			Toast.makeText(owner.getActivity().getApplicationContext(),
					owner.getString(R.string.dialog_edit_shot_modification_saved), Toast.LENGTH_SHORT).show();
		}
		dialog.dismiss();
		owner.sendResult(Activity.RESULT_OK);
	}
}
