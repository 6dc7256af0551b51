package de.calvolin.shots;

import android.app.Activity;
import android.widget.TextView;

import de.calvolin.R;
import de.calvolin.widgets.NumberPicker;
import de.calvolin.widgets.OnNumberChangedListener;

// ----------------------------------------------------------------------------

/**
 * Listens to changes of the number of shots drunken. Creates the image on the
 * shots dialog associated to the drunken number.
 */
public class DrunkSpinListener implements OnNumberChangedListener {
	
	// Pointer to views in the parent view
	private TextView drunkView;
	private Activity activity;

	public DrunkSpinListener (Activity activity, TextView drunkView) {
		this.activity = activity;
		this.drunkView = drunkView;
	}
	
	@Override
	public void onValueChange(NumberPicker numberSpinner, int value) {
		// Only the drunk-count picker updates the view; other pickers reporting here are ignored.
		int eventId = numberSpinner.getId();
		if (eventId == R.id.shotDrunkSpinRate) {
			// 0 shows the off image and 1 the on image. Larger counts show as text, e.g. 3 as "3x"
			// on a blank background.
			if(value == 0) {
				drunkView.setText("");
				drunkView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_confirm_off));
			} else if (value == 1) {
				drunkView.setText("");
				drunkView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_confirm_on));
			} else {
				drunkView.setText(value+"x");
				drunkView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.confirm_blank));
			}
		}
	}
}
// ----------------------------------------------------------------------------
