/*
 * Feeds a spinner with rating choices drawn as rows of five small stars. getView and
 * getDropDownView compare each entry string with six rating resource strings, from no rating up to
 * five stars. A match becomes a star row built by createStarRating, and any other string is shown
 * as plain text. The closed spinner wraps its view in a bottom-aligned layout at least 22.5 dp
 * tall. Drop-down entries sit in an inflated custom layout at least 40 dp tall and centered
 * vertically.
 */
package de.calvolin.shots;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.calvolin.R;

// ----------------------------------------------------------------------------

/**
 * Provides a binding from rating item strings to a Spinner widget with shot
 * ratings.
 */
public class RatingAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Entry strings; each position indexes straight into this array, and getItemId returns the
	 * position itself.
	 */
	private String[] items;
	private LayoutInflater inflater;

	public RatingAdapter(Context context, int textViewResourceId, String[] objects) {
		super();
		this.context = context;
		this.items = objects;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Adds count filled stars, then blank ones up to five, so count 3 gives three filled and two
	 * blank stars. A count above 5 gives only filled stars.
	 */
	private View createStarRating(int count) {
		LinearLayout linearLayout = new LinearLayout(context);
		for (int i = 0; i < count; i++) {
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(R.drawable.rate_yellow_star_small_on);
			linearLayout.addView(imageView);
		}
		for (int i = count; i < 5; i++) {
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(R.drawable.rate_yellow_star_small_off);
			linearLayout.addView(imageView);
		}
		return linearLayout;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View view;
		LayoutInflater inflater;

		// Matching is by text, so an entry must equal the localized resource string exactly to be
		// drawn as stars. Any other entry goes to the base adapter, which builds it through
		// getView.
		if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_no_rating)))
			view = createStarRating(0);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_1)))
			view = createStarRating(1);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_2)))
			view = createStarRating(2);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_3)))
			view = createStarRating(3);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_4)))
			view = createStarRating(4);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_5)))
			view = createStarRating(5);
		else
			view = super.getDropDownView(position, convertView, parent);

		// Add item to custom base layout
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new container and builds a new star row or text view, without using
		// convertView.
		View v = inflater.inflate(R.layout.custom_spinner_dropdown_item, null);
		LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.customSpinnerDropdownItem);
		// applyDimension returns pixels as a float, and the cast truncates it, so 40 dp at density
		// 1.5 becomes 60 px.
		linearLayout.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context
				.getResources().getDisplayMetrics()));
		linearLayout.setGravity(Gravity.CENTER_VERTICAL);
		linearLayout.addView(view);

		return linearLayout;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		
		// Uses the same text matching as the drop-down, but wraps the result in a plain layout
		// instead of the custom container.
		if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_no_rating)))
			view = createStarRating(0);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_1)))
			view = createStarRating(1);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_2)))
			view = createStarRating(2);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_3)))
			view = createStarRating(3);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_4)))
			view = createStarRating(4);
		else if (getItem(position).equals(context.getString(R.string.randomshot_rating_item_rating_5)))
			view = createStarRating(5);
		else { // Handle adapters item creation
			// A non-rating entry becomes a text view set to 16 sp after its text appearance is
			// applied.
			String text = (String) getItem(position);
			TextView textView = new TextView(context);
			textView.setText(text);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				textView.setTextAppearance(context,
						android.R.style.TextAppearance_DeviceDefault_Widget_TextView_SpinnerItem);
			else
				textView.setTextAppearance(context, android.R.style.TextAppearance_Widget_TextView_SpinnerItem);
			textView.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Widget_TextView_SpinnerItem);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			view = textView;
		}

		// Use standard base layout
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.addView(view);
		
		// The minimum height is truncated as well, so 22.5 dp at density 1.5 is 33.75 px and
		// becomes 33.
		linearLayout.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.5f, context
				.getResources().getDisplayMetrics()));
		linearLayout.setGravity(Gravity.BOTTOM);

		return linearLayout;
	}

}
// ----------------------------------------------------------------------------
