/*
 * Lists the shots from the content provider in both a list and a grid, which share one loader
 * cursor; a ViewSwitcher shows one of them. Loader 1 builds its selection from the live search
 * text and the subclass's getSelectionFilter, and its sort order from the index stored in
 * ShotPreferences; every restart re-reads both. The view mode is also persisted, and refresh
 * restarts the loader and brings the shown view back in line with the stored mode. Sort and edit
 * dialogs report back through onActivityResult, which asks the hosting ShotsFragmentActivity to
 * refresh.
 */
package de.calvolin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import de.calvolin.R;
import de.calvolin.ShotsFragmentActivity;
import de.calvolin.dialogs.SortShotsDialog;
import de.calvolin.dialogs.EditShotDialog;
import de.calvolin.database.CalvoLinProvider;
import de.calvolin.shots.ShotCursorAdapter;
import de.calvolin.shots.ShotPreferences;

public class ShotsFragment extends Fragment implements LoaderManager.LoaderCallbacks, SearchView.OnQueryTextListener, Refreshable {

	private int sortIndex;
	private String[] sortItems;
	/**
	 * Current search text, or null when the search box is empty; onCreateLoader reads it.
	 */
	String searchQuery;
	/**
	 * True while the grid child of the switcher is shown.
	 */
	private boolean gridVisible;
	private ViewSwitcher viewSwitcher;
	private ShotCursorAdapter listAdapter;
	private ShotCursorAdapter gridAdapter;
	/**
	 * Set in onActivityCreated and cleared in onDestroy; onActivityResult checks it for null.
	 */
	private ShotsFragmentActivity activity;

	final void showEditDialog(long shotId) {
		// Create the arguments for the dialog fragment.
		Bundle args = new Bundle();
		args.putLong("shot_id_key", shotId);

		// Create the dialog fragment and show it
		DialogFragment dialogFragment = new EditShotDialog();
		dialogFragment.setArguments(args);
		// Request code 2 marks edit results, and 1 marks sort results, in onActivityResult.
		dialogFragment.setTargetFragment(this, 2);
		dialogFragment.show(getFragmentManager(), "dialog_edit_shot");
	}

	private void showSortDialog() {
		DialogFragment dialogFragment = new SortShotsDialog();
		dialogFragment.setTargetFragment(this, 1);
		dialogFragment.show(getFragmentManager(), "dialog_sort_shots");
	}

	/**
	 * Maps the stored sort index to an ORDER BY clause by comparing the label at that index with
	 * the sort label strings. An index past the end falls back to 0, and an unmatched label yields
	 * null, which leaves the order to the provider. Secondary keys break ties: the rating sort
	 * gives "Rating DESC, Name ASC", so equal ratings are listed alphabetically.
	 */
	private String buildSortOrder() {
		sortIndex = ShotPreferences.getSortOrder(getActivity());
		if (sortIndex >= sortItems.length) {
			sortIndex = 0;
		}
		String sortOrder;

		String sortItemName = sortItems[sortIndex];
		if (sortItemName.equals(getString(R.string.menu_shots_sort_by_name))) {
			sortOrder = "Name ASC";
		} else if (sortItemName.equals(getString(R.string.menu_shots_sort_by_rating))) {
			sortOrder = "Rating DESC, Name ASC";
		} else if (sortItemName.equals(getString(R.string.menu_shots_sort_by_favorite))) {
			sortOrder = "Favorite DESC, Name ASC";
		} else if (sortItemName.equals(getString(R.string.menu_shots_sort_by_drunk))) {
			sortOrder = "Drunk DESC, Name ASC";
		} else if (sortItemName.equals(getString(R.string.menu_shots_sort_by_comment))) {
			sortOrder = "Comment ASC, Name ASC";
		} else {
			sortOrder = null;
		}
		return sortOrder;
	}

	/**
	 * Flips the mode and switches to the other child. It then invalidates the options menu so
	 * onPrepareOptionsMenu updates the view item, and stores the new mode.
	 */
	private void toggleView() {
		gridVisible = !gridVisible;
		viewSwitcher.showNext();
		getActivity().supportInvalidateOptionsMenu();
		ShotPreferences.setViewMode(getActivity(), gridVisible);
	}

	/**
	 * Subclasses return an extra SQL condition to restrict the list; null means no restriction.
	 */
	protected String getSelectionFilter() {
		return null;
	}

	/**
	 * Both adapters start without a cursor and share one long-click listener. Loader 1 is started
	 * only after both exist, because onCursorLoaded swaps its result into both.
	 */
	private void setupAdapters() {
		ItemLongClickListener longClickListener = new ItemLongClickListener(ShotsFragment.this);
		ListView listView = (ListView) getView().findViewById(android.R.id.list);
		listView.setOnItemLongClickListener(longClickListener);
		listView.setFastScrollEnabled(true);
		GridView gridView = (GridView) getView().findViewById(R.id.grid);
		gridView.setOnItemLongClickListener(longClickListener);
		gridView.setFastScrollEnabled(true);
		String[] from = { "Name", "Image", "Rating", "Favorite", "Drunk", "Comment" };
		int[] to = { R.id.shotName, R.id.shotImage, R.id.shotRatingBar, R.id.shotFavorite, R.id.shotDrunkNumber,
				R.id.shotComment };
		listAdapter = new ShotCursorAdapter(getActivity(), R.layout.shot_list_row, null, from, to, 0);
		gridAdapter = new ShotCursorAdapter(getActivity(), R.layout.shot_grid_item, null, from, to, 0);
		listView.setAdapter(listAdapter);
		gridView.setAdapter(gridAdapter);

		getLoaderManager().initLoader(1, null, this);
	}

	/**
	 * The same cursor goes into both adapters, so the list and the grid always hold the same rows.
	 */
	public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
		switch (loader.getId()) {
		case 1:
			listAdapter.swapCursor(data);
			gridAdapter.swapCursor(data);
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
		// Restarting re-runs onCreateLoader, which picks up a changed sort order, search text or
		// filter.
		getLoaderManager().restartLoader(1, null, ShotsFragment.this);

		// keep the shown view in sync with the stored view mode
		boolean viewModeIsGrid = ShotPreferences.getViewMode(getActivity());
		if (gridVisible != viewModeIsGrid) {
			toggleView();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		viewSwitcher = (ViewSwitcher) getView().findViewById(R.id.viewSwitcher);

		// sort
		sortItems = getResources().getStringArray(R.array.shots_sort_items);
		// Falls back to the first sort item when the stored index is past the end of the array.
		sortIndex = ShotPreferences.getSortOrder(getActivity());
		if (sortIndex >= sortItems.length) {
			sortIndex = 0;
		}

		// view
		gridVisible = ShotPreferences.getViewMode(getActivity());
		// The switcher starts on child 0, so list mode advances to the next child. toggleView
		// relies on this pairing of flag and child.
		if (!gridVisible) {
			viewSwitcher.showNext();
		}

		activity = (ShotsFragmentActivity) getActivity();

		setupAdapters();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Sort (1) and edit (2) results with RESULT_OK both ask the activity to refresh; cancelled
		// dialogs change nothing.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				if (activity != null) {
					activity.refreshAdapter();
				}
			}
		} else if (requestCode == 2) {
			if (resultCode == Activity.RESULT_OK) {
				if (activity != null) {
					activity.refreshAdapter();
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public Loader onCreateLoader(int id, Bundle args) {
		String[] projection = { "_id", "Name", "Image", "Rating", "Favorite", "Drunk", "Comment" };
		CursorLoader cursorLoader = null;
		String filterSelection = null;
		// Holds one placeholder argument. It is replaced by null when there is no search, since
		// the selection then has no ? to bind.
		String[] filterSelectionArgs = { "" };

		switch (id) {
		case 1:
			if (searchQuery != null) {
				// Wraps the query for a substring match; for example, "rum" becomes "%rum%".
				filterSelectionArgs[0] = "%" + searchQuery + "%";
				if (getSelectionFilter() == null) {
					filterSelection = "LOWER(Name) LIKE ?";
				} else {
					// The subclass filter is ANDed on; for example, FavoriteShotsFragment gives
					// "LOWER(Name) LIKE ? AND Favorite = 1".
					filterSelection = "LOWER(Name) LIKE ?" + " AND " + getSelectionFilter();
				}
			} else {
				filterSelection = getSelectionFilter();
				filterSelectionArgs = null;
			}

			cursorLoader = new CursorLoader(getActivity(), CalvoLinProvider.SHOTS_URI, projection, filterSelection,
					filterSelectionArgs, buildSortOrder());
			break;
		default:
			break;
		}
		return cursorLoader;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.shots, menu);

		MenuItem searchItem = menu.findItem(R.id.menu_shots_action_search);
		MenuItemCompat.setOnActionExpandListener(searchItem, new SearchCollapseListener(ShotsFragment.this));
		SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		// Text changes in the action view's SearchView go to this fragment's onQueryTextChange.
		searchView.setOnQueryTextListener(this);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.shots, container, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		activity = null;
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		onCursorLoaded(loader, (Cursor)data);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		switch (loader.getId()) {
		case 1:
			// Both adapters drop the cursor when the loader resets, so neither keeps using it.
			listAdapter.swapCursor(null);
			gridAdapter.swapCursor(null);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandled = true;

		int itemId = item.getItemId();
		if (itemId == R.id.menu_shots_sort) {
			showSortDialog();
		} else if (itemId == R.id.menu_shots_view) {
			toggleView();
			// Toggling the view also asks the activity to refresh at once, while a sort choice
			// waits for the dialog result.
			activity.refreshAdapter();
		} else {
			isHandled = super.onOptionsItemSelected(item);
		}

		return isHandled;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// toggle menu item icon and title
		MenuItem viewItem = menu.findItem(R.id.menu_shots_view);
		// The view item's title and icon follow gridVisible; toggleView invalidates the menu so
		// this runs again after each switch.
		if (gridVisible) {
			viewItem.setTitle(getString(R.string.menu_shots_gridview));
			viewItem.setIcon(R.drawable.ic_menu_gridview);
		} else {
			viewItem.setTitle(getString(R.string.menu_shots_listview));
			viewItem.setIcon(R.drawable.ic_menu_listview);
		}

		super.onPrepareOptionsMenu(menu);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.support.v7.widget.SearchView.OnQueryTextListener#onQueryTextChange
	 * (java.lang.String)
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
		// An empty box clears the search and brings back the unfiltered list. Each text change
		// restarts the loader.
		searchQuery = TextUtils.isEmpty(newText) ? null : newText;
		getLoaderManager().restartLoader(1, null, this);
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.support.v7.widget.SearchView.OnQueryTextListener#onQueryTextSubmit
	 * (java.lang.String)
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		// Submitting is consumed without further action, because filtering already happens on each
		// text change.
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
