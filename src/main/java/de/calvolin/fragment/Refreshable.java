package de.calvolin.fragment;

// ----------------------------------------------------------------------------

/**
 * Implemented by fragments that are refreshable while staying in the current
 * location (page).
 */
public interface Refreshable {
	
	/**
	 * Implements a "soft" refresh in a fragment. Only in place refresh, only
	 * refresh the data, not go to another location in the app.
	 */
	void refresh();

}
// ----------------------------------------------------------------------------
