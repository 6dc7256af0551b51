/*
 * Edits one shot row. onCreateDialog reads the row named by the "shot_id_key" argument from the
 * provider, fills the title and form widgets, and wires the save and cancel listeners. The
 * package-visible getters turn widget state into column values, which EditShotSaveListener writes
 * back under the same shotId. When the loaded name matches a fixed name, an easter egg dialog is
 * stacked on top, and its cancel result closes this dialog through onActivityResult.
 */
package de.calvolin.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.calvolin.R;
import de.calvolin.database.CalvoLinProvider;
import de.calvolin.shots.DrunkSpinListener;
import de.calvolin.shots.Smileys;
import de.calvolin.widgets.NumberPicker;

public class EditShotDialog extends DialogFragment {

	private static final String	TAG				= EditShotDialog.class.getSimpleName();

	/**
	 * Row id read from the arguments in onCreateDialog, or -1 when the argument is absent; the
	 * save listener builds its update URI from it.
	 */
	long						shotId;

	private EditText			commentEditText;
	private ImageView			imageView;
	private TextView			nameView;
	private RatingBar			ratingBar;
	private TextView			drunkNumberView;
	private RelativeLayout		drunkLayout;
	private CheckBox			favoriteCheckBox;
	/**
	 * Package-visible so DrunkLayoutClickListener can toggle it.
	 */
	NumberPicker				drunkSpinRate;

	/** Schickt das Ergebnis an das aufrufende Fragment */
	final void sendResult(int resultCode) {
		Fragment targetFragment = getTargetFragment();
		if (targetFragment != null) {
			targetFragment.onActivityResult(getTargetRequestCode(), resultCode, null);
		}
	}

	/**
	 * Maps the checkbox to the Favorite column: 1 when checked, null when not. This matches the
	 * load rule, where any non-null value counts as favorite.
	 */
	final Integer getFavoriteValue() {
		if (favoriteCheckBox.isChecked() == true) return 1;
		else
			return null;
	}

	final Integer getDrunkValue() {
		return drunkSpinRate.getValue();
	}

	final int getRatingValue() {
		// The float rating is cut to an int, so 3.5 stars would save as 3.
		return (int) ratingBar.getRating();
	}

	final String getCommentText() {
		// Whitespace-only input trims to an empty string and returns null, so a cleared comment is
		// stored as NULL rather than as empty text.
		String comment = commentEditText.getText().toString().trim();
		return TextUtils.isEmpty(comment) ? null : comment;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
		super.onActivityResult(requestCode, resultCode, dataIntent);

		// Antwort von Dialog Easteregg
		if ((requestCode == 1)) {
			if (resultCode == Activity.RESULT_OK) {}
			else if (resultCode == Activity.RESULT_CANCELED) {
				// Abbruch, raus aus diesem Dialog
				this.dismiss();
			}
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		shotId = getArguments().getLong("shot_id_key", -1);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final LayoutInflater inflater = getActivity().getLayoutInflater();
		final View content = inflater.inflate(R.layout.dialog_edit_shot, null);
		builder.setView(content);
		final View title = inflater.inflate(R.layout.dialog_edit_shot_title, null);

		builder.setCustomTitle(title);
		nameView = (TextView) title.findViewById(R.id.shotName);
		imageView = (ImageView) title.findViewById(R.id.shotImage);
		favoriteCheckBox = (CheckBox) content.findViewById(R.id.shotFavoriteCheckbox);
		drunkNumberView = (TextView) content.findViewById(R.id.shotDrunkNumber);
		drunkLayout = (RelativeLayout) content.findViewById(R.id.shotDrunkLayout);
		drunkSpinRate = (NumberPicker) content.findViewById(R.id.shotDrunkSpinRate);
		ratingBar = (RatingBar) content.findViewById(R.id.shotRatingBar);
		commentEditText = (EditText) content.findViewById(R.id.shotCommentEditText);
		builder.setPositiveButton(getString(R.string.dialog_button_save), new EditShotSaveListener(this));
		builder.setNegativeButton(getString(R.string.dialog_button_cancel), new EditShotCancelListener(this));
		// These column names must match the names read through getColumnIndex below and the ones
		// written by EditShotSaveListener.
		String[] projection = { "_id", "Name", "Image", "Rating", "Favorite", "Drunk", "Comment" };
		final Uri shotUri = ContentUris.withAppendedId(CalvoLinProvider.SHOTS_URI, shotId);
		Cursor cursor = getActivity().getContentResolver().query(shotUri, projection, null, null, null);
		if (cursor != null) {
			// Only the first row is read; the URI carries the single shot id.
			cursor.moveToFirst();
			String name = cursor.getString(cursor.getColumnIndex("Name"));
			nameView.setText(name);
			String drawableName = cursor.getString(cursor.getColumnIndex("Image"));
			int drawableId = Smileys.getDrawableId(getActivity(), drawableName);
			imageView.setImageResource(drawableId);
			// Favorite is tested for null, not for a particular value, so any stored value ticks
			// the box.
			if (cursor.getString(cursor.getColumnIndex("Favorite")) == null) {
				favoriteCheckBox.setChecked(false);
			}
			else {
				favoriteCheckBox.setChecked(true);
			}
			drunkSpinRate.setOnValueChangeListener(new DrunkSpinListener(getActivity(), drunkNumberView));
			int drunkValue = cursor.getInt(cursor.getColumnIndex("Drunk"));
			drunkSpinRate.setValue(drunkValue);
			drunkLayout.setOnClickListener(new DrunkLayoutClickListener(this));
			int ratingValue = cursor.getInt(cursor.getColumnIndex("Rating"));
			ratingBar.setRating(ratingValue);
			String commentValue = cursor.getString(cursor.getColumnIndex("Comment"));
			// A null comment leaves the field empty.
			if (commentValue != null) {
				commentEditText.setText(commentValue);
			}
			cursor.close();
		}
		// The easter egg is shown from inside onCreateDialog with this dialog as target and
		// request code 1, so its answer reaches onActivityResult above.
		if (nameView.getText().equals("Chuck Norris") == true) {
			DialogFragment dialog = new EasterEggDialog();
			dialog.setTargetFragment(EditShotDialog.this, 1);
			dialog.show(getFragmentManager(), "dialog_edit_easter_egg");
		}
		return builder.create();
	}
}
