/*
 * Binds rows of a shot cursor to list item views through a cached view holder. newView lets the
 * parent adapter inflate the item, looks up its child views once and stores them in a
 * ShotViewHolder as the view tag. bindView then reads that tag, so it only works on views made by
 * newView. Columns are read by position: 1 name, 2 smiley name, 3 rating, 4 favorite marker, 5
 * drunk count and 6 comment.
 */
package de.calvolin.shots;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import de.calvolin.R;

// ----------------------------------------------------------------------------

/**
 * Displays shot data in the list.
 */
public class ShotCursorAdapter extends SimpleCursorAdapter {
	
	/**
	 * Layout version of the view.
	 */
	private int layoutVersion = 1;

	public ShotCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
		super(context, layout, c, from, to, flags);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ShotViewHolder viewHolder = (ShotViewHolder) view.getTag();
		
		// Bind name
		viewHolder.nameView.setText(cursor.getString(1));
		
		// Bind comment
		viewHolder.commentView.setText(cursor.getString(6));
		
		String drawableName = cursor.getString(2);
		// A name that is neither in the Smileys map nor a drawable resource falls back to a
		// default drawable.
		int drawableId = Smileys.getDrawableId(context, drawableName);
		
		// Bind smiley image
		viewHolder.imageView.setImageResource(drawableId);
		
		// Bind favorite item
		if(cursor.getString(4) == null) { // Not a favorite
			// A null in column 4 means the shot is not a favorite. Both branches set the
			// visibility because a recycled view still carries the state of an earlier row.
			viewHolder.favoriteView.setVisibility(View.GONE);
		}
		else {
			viewHolder.favoriteView.setVisibility(View.VISIBLE);
		}
		
		// Bind drunk number item
		int drunkNumber = cursor.getInt(5);
		if(drunkNumber == 0) {	
			viewHolder.drunkNumberView.setVisibility(View.GONE);
		}
		else {
			// A count of one shows a bare icon with no text, while two or more show the count on a
			// blank badge, so 3 becomes 3x.
			if(drunkNumber == 1) {
				viewHolder.drunkNumberView.setVisibility(View.VISIBLE);
				viewHolder.drunkNumberView.setText("");
				viewHolder.drunkNumberView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.confirm_small_on));
			} else {
				viewHolder.drunkNumberView.setVisibility(View.VISIBLE);
				viewHolder.drunkNumberView.setText(drunkNumber+"x");
				viewHolder.drunkNumberView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.confirm_blank));
			}
		}
		
		// Bind rating
		int rating = cursor.getInt(3);
		
		// The bar only displays the stored rating and takes neither clicks nor focus from the list
		// row.
		viewHolder.ratingBar.setClickable(false);
		viewHolder.ratingBar.setFocusable(false);
		viewHolder.ratingBar.setRating(rating);
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = super.newView(context, cursor, parent);
		
		// Cache view pointer to UI elements
		ShotViewHolder viewHolder = new ShotViewHolder();
		viewHolder.nameView = (TextView) view.findViewById(R.id.shotName);
		viewHolder.commentView = (TextView) view.findViewById(R.id.shotComment);
		viewHolder.imageView = (ImageView) view.findViewById(R.id.shotImage);
		viewHolder.favoriteView = (ImageView) view.findViewById(R.id.shotFavorite);
		viewHolder.drunkNumberView = (TextView) view.findViewById(R.id.shotDrunkNumber);
		viewHolder.ratingBar = (RatingBar) view.findViewById(R.id.shotRatingBar);
		// The holder is stored as the tag so bindView can reach the child views without looking
		// them up again.
		view.setTag(viewHolder);
		
		return view;
	}

}
// ----------------------------------------------------------------------------
