/*
 * Shows one shot at a time from the shots content provider and lets the user pick a random one by
 * button or shake, narrowed by favorite, drunk and rating filters. Loader 1 keeps cursor filled
 * with the filtered shot set. The filter listeners restart that loader, so onCreateLoader rebuilds
 * the selection from the widget states. showRandomShot picks a row from the cursor, and bindShot
 * copies it into the views and records currentShotId, which onStop persists and onActivityCreated
 * reloads. The shake detector and any animation task are started and stopped with the lifecycle
 * and the visibility hint.
 */
package de.calvolin.fragment;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import de.calvolin.R;
import de.calvolin.dialogs.EditShotDialog;
import de.calvolin.database.CalvoLinProvider;
import de.calvolin.shots.RandomShotTask;
import de.calvolin.shots.RatingAdapter;
import de.calvolin.shots.ShakeDetector;
import de.calvolin.shots.Smileys;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class RandomShotFragment extends Fragment implements LoaderManager.LoaderCallbacks, Refreshable {

	private SharedPreferences preferences;
	private TextView shotName;
	private ImageView shotImage;
	private RatingBar shotRating;
	private ImageView shotFavorite;
	private TextView shotDrunkNumber;
	private TextView shotComment;

	/**
	 * Package-visible so FilterToggleListener can read this label and swap it, together with the
	 * icon and the group visibility.
	 */
	TextView filterToggleText;
	ImageView filterToggleImage;
	LinearLayout filterGroup;
	private CheckBox favoriteCheckbox;
	private CheckBox drunkCheckbox;
	private Spinner ratingSpinner;

	/**
	 * Latest result of loader 1. It is null before the first load and after a reset; the button
	 * and shake listeners read it.
	 */
	Cursor cursor;
	private final Random random = new Random();
	/**
	 * Id of the shot currently bound. It is used to reload that shot after edits and is saved on
	 * stop.
	 */
	long currentShotId;
	boolean animationEnabled;
	boolean shakeEnabled;
	private ShakeDetector shakeDetector;
	/**
	 * Animation task started by the button listener; it is cancelled on pause and when the
	 * fragment is hidden.
	 */
	RandomShotTask shotTask;

	void showEditDialog(long shotId) {
		// Create the arguments for the dialog fragment.
		Bundle args = new Bundle();
		args.putLong("shot_id_key", shotId);

		// Create the dialog fragment and show it
		DialogFragment dialogFragment = new EditShotDialog();
		dialogFragment.setArguments(args);
		// onActivityResult reloads the current shot when it receives request code 1 with
		// RESULT_OK.
		dialogFragment.setTargetFragment(this, 1);
		dialogFragment.show(getFragmentManager(), "dialog_edit_shot");
	}

	/**
	 * Joins the active filter conditions with AND into a SQL selection. For example, favorite and
	 * drunk both checked give "Favorite = 1 AND Drunk > 0".
	 */
	private String buildFilterSelection() {
		List<String> conditionsList = new ArrayList<String>();

		if (favoriteCheckbox.isChecked()) {
			conditionsList.add("Favorite = 1");
		}
		drunkCheckbox = (CheckBox) getView().findViewById(R.id.drunkCheckbox);
		if (drunkCheckbox.isChecked()) {
			conditionsList.add("Drunk > 0");
		}
		ratingSpinner = (Spinner) getView().findViewById(R.id.ratingSpinner);
		// Position 0 adds no rating condition. Any other position appends the entry at the same
		// index of the rating values array after "Rating ".
		if (ratingSpinner.getSelectedItemPosition() > 0) {
			// get the condition from the spinner by its index
			conditionsList.add(
					"Rating "
							+ getResources().getStringArray(R.array.randomshot_rating_values)[ratingSpinner.getSelectedItemPosition()]);
		}

		StringBuilder conditionsBuilder = new StringBuilder();
		Iterator<String> it = conditionsList.iterator();
		while (it.hasNext()) {
			String next = it.next();
			conditionsBuilder.append(next);
			if (it.hasNext()) {
				conditionsBuilder.append(" AND ");
			}
		}

		// Null means no WHERE clause, so the loader selects every shot.
		return conditionsList.size() > 0 ? conditionsBuilder.toString() : null;
	}

	/**
	 * Queries the single shot whose id is appended to the shots URI and binds it. If the cursor is
	 * null or empty, the views and currentShotId stay unchanged. The cursor is closed here because
	 * no loader manages it.
	 */
	private void loadShot(long shotId) {
		String[] projection = { "_id", "Name", "Image", "Rating", "Favorite", "Drunk", "Comment" };
		Uri lastShotUri = ContentUris.withAppendedId(CalvoLinProvider.SHOTS_URI, shotId);
		Cursor shotCursor = getActivity().getContentResolver().query(lastShotUri, projection, null, null, null);
		if (shotCursor != null) {
			if (shotCursor.moveToFirst()) {
				bindShot(shotCursor);
			}
			shotCursor.close();
		}
	}

	/**
	 * Moves the cursor to a uniformly random row and binds it; for example, a count of 5 gives a
	 * position from 0 to 4. An empty result shows a toast instead. The cursor must not be null.
	 */
	void showRandomShot(Cursor cursor) {
		// pick a random shot from all available
		int count = cursor.getCount();
		if (count > 0) {
			cursor.moveToPosition(random.nextInt(count));
			bindShot(cursor);
		} else {
			Toast.makeText(getActivity(), getString(R.string.randomshot_no_shots_found), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Copies the cursor's current row into the shot views and records its id. Columns are looked
	 * up by name, so the cursor needs every column of the projection used in this class.
	 */
	public void bindShot(Cursor shotCursor) {
		if (shotCursor != null) {
			currentShotId = shotCursor.getLong(shotCursor.getColumnIndex("_id"));

			shotName.setText(shotCursor.getString(shotCursor.getColumnIndex("Name")));

			shotImage = (ImageView) getView().findViewById(R.id.shotImage);
			int drawableId = Smileys.getDrawableId(getActivity(), shotCursor.getString(shotCursor
					.getColumnIndex("Image")));
			shotImage.setImageResource(drawableId);

			shotRating = (RatingBar) getView().findViewById(R.id.shotRatingBar);
			shotRating.setRating(shotCursor.getInt(shotCursor.getColumnIndex("Rating")));

			shotFavorite = (ImageView) getView().findViewById(R.id.shotFavorite);
			// The favorite marker is hidden only when the Favorite column is null.
			if (shotCursor.getString(shotCursor.getColumnIndex("Favorite")) == null) {
				shotFavorite.setVisibility(View.GONE);
			} else {
				shotFavorite.setVisibility(View.VISIBLE);
			}

			shotDrunkNumber = (TextView) getView().findViewById(R.id.shotDrunkNumber);
			int drunk = shotCursor.getInt(shotCursor.getColumnIndex("Drunk"));
			// A drunk count of 0 hides the badge, and 1 shows a check mark with no text. Higher
			// counts show text such as "3x" on a blank background.
			if (drunk == 0) {
				shotDrunkNumber.setVisibility(View.GONE);
			} else if (drunk == 1) {
				shotDrunkNumber.setVisibility(View.VISIBLE);
				shotDrunkNumber.setText("");
				shotDrunkNumber.setBackgroundDrawable(getResources().getDrawable(R.drawable.confirm_small_on));
			} else {
				shotDrunkNumber.setVisibility(View.VISIBLE);
				shotDrunkNumber.setText(drunk + "x");
				shotDrunkNumber.setBackgroundDrawable(getResources().getDrawable(R.drawable.confirm_blank));
			}

			shotComment.setText(shotCursor.getString(shotCursor.getColumnIndex("Comment")));
		}
	}

	/**
	 * Only loader 1 is handled; its new cursor simply replaces the stored reference.
	 */
	public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
		switch (loader.getId()) {
		case 1:
			cursor = data;
			break;
		default:
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see de.calvolin.fragment.Refreshable#refresh()
	 */
	@Override
	public void refresh() {
		// Re-reads the current shot from the provider, so edits to it show up.
		loadShot(currentShotId);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Both features default to on when the preferences were never set.
		animationEnabled = preferences.getBoolean(getString(R.string.preference_randomshot_animation_key), true);
		shakeEnabled = preferences.getBoolean(getString(R.string.preference_randomshot_shake_key), true);

		shotName = (TextView) getView().findViewById(R.id.shotName);

		shotImage = (ImageView) getView().findViewById(R.id.shotImage);

		shotRating = (RatingBar) getView().findViewById(R.id.shotRatingBar);
		// The rating bar only displays a value here and takes no input.
		shotRating.setClickable(false);
		shotRating.setFocusable(false);

		shotFavorite = (ImageView) getView().findViewById(R.id.shotFavorite);

		shotDrunkNumber = (TextView) getView().findViewById(R.id.shotDrunkNumber);

		shotComment = (TextView) getView().findViewById(R.id.shotComment);

		View shot = getView().findViewById(R.id.shot);
		shot.setClickable(true);
		shot.setLongClickable(true);
		// A long press on the shown shot opens the edit dialog for it.
		shot.setOnLongClickListener(new RandomShotLongClickListener(RandomShotFragment.this));

		LinearLayout filterToggle = (LinearLayout) getView().findViewById(R.id.filterToggle);
		filterToggleText = (TextView) getView().findViewById(R.id.filterToggleText);
		filterToggleImage = (ImageView) getView().findViewById(R.id.filterToggleImage);
		filterGroup = (LinearLayout) getView().findViewById(R.id.filterGroup);

		favoriteCheckbox = (CheckBox) getView().findViewById(R.id.favoriteCheckbox);
		drunkCheckbox = (CheckBox) getView().findViewById(R.id.drunkCheckbox);
		ratingSpinner = (Spinner) getView().findViewById(R.id.ratingSpinner);

		filterToggle.setOnClickListener(new FilterToggleListener(RandomShotFragment.this));
		View.OnClickListener filterCheckListener = new FilterCheckListener(RandomShotFragment.this);
		favoriteCheckbox.setOnClickListener(filterCheckListener);
		drunkCheckbox.setOnClickListener(filterCheckListener);
		ratingSpinner.setOnItemSelectedListener(new RatingSpinnerListener(RandomShotFragment.this));
		String[] ratingItems = getResources().getStringArray(R.array.randomshot_rating_items);
		RatingAdapter spinnerAdapter = new RatingAdapter(getActivity(), android.R.layout.simple_spinner_item, ratingItems);
		ratingSpinner.setAdapter(spinnerAdapter);

		// Restores the shot that was shown when the fragment was last stopped, falling back to id
		// 1.
		loadShot(preferences.getLong(getString(R.string.preference_randomshot_lastshot_key), 1));

		// setup shake listener; failures are only logged
		try {
			// If construction throws, shakeDetector stays null, and every lifecycle hook checks
			// for that and skips it.
			shakeDetector = new ShakeDetector(getActivity());
			shakeDetector.setShakeListener(new ShakeShotListener(RandomShotFragment.this));
		} catch (Exception e) {
			Log.w("CalvoLin", "Can't use ShakeListener: " + e.getMessage());
		}

		Button randomShotButton = (Button) getView().findViewById(R.id.randomShotButton);
		randomShotButton.setOnClickListener(new RandomShotButtonListener(RandomShotFragment.this));

		// Started last, after the filter widgets are found, because onCreateLoader reads their
		// state through buildFilterSelection.
		getLoaderManager().initLoader(1, null, this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			loadShot(currentShotId);/*
									 * update the current shot with changes to DRUNK, RATING, FAVORITE in
									 * the edit dialog
									 */
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public Loader onCreateLoader(int id, Bundle args) {
		// Uses the same projection as loadShot, so bindShot finds every column in either cursor.
		String[] projection = { "_id", "Name", "Image", "Rating", "Favorite", "Drunk", "Comment" };
		CursorLoader cursorLoader = null;

		switch (id) {
		case 1:
			cursorLoader = new CursorLoader(getActivity(), CalvoLinProvider.SHOTS_URI, projection, buildFilterSelection(),
					null, null);
			break;
		default:
			break;
		}

		return cursorLoader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.randomshot, container, false);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		switch (loader.getId()) {
		case 1:
			// Drops the reference, so the button listener returns early instead of touching a
			// cursor the loader no longer provides.
			cursor = null;
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		onCursorLoaded(loader, (Cursor)data);
	}

	@Override
	public void onPause() {
		// Stops shake detection and any running animation task while paused; onResume registers
		// the detector again.
		super.onPause();
		if (shakeDetector != null) {
			shakeDetector.unregister();
		}
		if (shotTask != null) {
			shotTask.cancel(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (shakeDetector != null) {
			shakeDetector.register();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Saves the current shot id synchronously with commit, so the next onActivityCreated can
		// restore it.
		preferences.edit().putLong(getString(R.string.preference_randomshot_lastshot_key), currentShotId).commit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.support.v4.app.Fragment#setUserVisibleHint(boolean)
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Mirrors onResume and onPause for visibility changes. The detector is registered only
		// while the fragment is visible, and hiding it also cancels a running animation task.
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (shakeDetector != null) {
				shakeDetector.register();
			}
		} else {
			if (shakeDetector != null) {
				shakeDetector.unregister();
			}
			if (shotTask != null) {
				shotTask.cancel(true);
			}
		}
	}
}
