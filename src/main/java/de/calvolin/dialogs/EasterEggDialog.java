/*
 * Builds a one-message alert with an icon and two buttons. Each button's listener dismisses the
 * alert and reports OK or CANCELED through sendResult to the fragment set as target.
 */
package de.calvolin.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import de.calvolin.R;

public class EasterEggDialog extends DialogFragment {
	
	/** Schickt das Ergebnis an das aufrufende Fragment */
	final void sendResult(int resultCode) {
		// The result goes straight to the target's onActivityResult with the target's request code
		// and no intent; with no target set, nothing is sent.
		Fragment targetFragment = getTargetFragment();
		if (targetFragment != null) {
			targetFragment.onActivityResult(getTargetRequestCode(), resultCode, null);
		}
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.dialog_easteregg_title));
		builder.setIcon(R.drawable.smiley_chuck_norris);
		builder.setMessage(getString(R.string.dialog_easteregg_content));
		builder.setPositiveButton(getString(R.string.dialog_button_easteregg_ok), new EasterEggOkListener(this));
		builder.setNegativeButton(getString(R.string.dialog_button_easteregg_cancel), new EasterEggCancelListener(this));
		return builder.create();
	}
}
