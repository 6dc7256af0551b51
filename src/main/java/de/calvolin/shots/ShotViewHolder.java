package de.calvolin.shots;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

// ----------------------------------------------------------------------------

/**
 * The shot view holder class. Caches the views of a shot list item.
 */
class ShotViewHolder {

	/**
	 * Set in ShotCursorAdapter.newView as the view tag, so bindView skips findViewById.
	 */
	TextView nameView;
	TextView commentView;
	ImageView imageView;
	ImageView favoriteView;
	TextView drunkNumberView;
	RatingBar ratingBar;
}
// ----------------------------------------------------------------------------
