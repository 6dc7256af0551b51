/*
 * Expands or collapses the filter group of the random-shot screen on each click, using the toggle
 * label's current text as its state.
 */
package de.calvolin.fragment;

import android.view.View;

import de.calvolin.R;

class FilterToggleListener implements View.OnClickListener {
	final RandomShotFragment fragment;

	FilterToggleListener(RandomShotFragment randomShotFragment) {
		fragment = randomShotFragment;
	}

	@Override
	public void onClick(View v) {
		// The unhide label means the group is hidden, so the click shows the group and switches
		// the label and icon; any other label collapses the group.
		if (fragment.filterToggleText.getText().equals(fragment.getString(R.string.randomshot_filter_unhide))) {
			fragment.filterToggleText.setText(fragment.getString(R.string.randomshot_filter_hide));
			fragment.filterToggleImage.setBackgroundResource(R.drawable.expander_ic_maximized);
			fragment.filterGroup.setVisibility(View.VISIBLE);
		} else {
			fragment.filterToggleText.setText(fragment.getString(R.string.randomshot_filter_unhide));
			fragment.filterToggleImage.setBackgroundResource(R.drawable.expander_ic_minimized);
			fragment.filterGroup.setVisibility(View.GONE);
		}
	}
}
