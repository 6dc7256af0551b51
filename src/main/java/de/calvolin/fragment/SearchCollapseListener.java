package de.calvolin.fragment;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

// ----------------------------------------------------------------------------

/**
 * Listens to the collapse event of the search box. Resets the search query and
 * restarts the loader.
 */
class SearchCollapseListener implements MenuItemCompat.OnActionExpandListener {
	
	final ShotsFragment fragment;

	SearchCollapseListener(ShotsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		// The query is cleared before the restart so the restarted loader 1 sees no query.
		fragment.searchQuery = null;
		fragment.getLoaderManager().restartLoader(1,
				null, fragment);
		// Returning true lets the search box collapse; false would keep it open.
		return true;
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		// Returning true lets the search box expand.
		return true;
	}

}
// ----------------------------------------------------------------------------
