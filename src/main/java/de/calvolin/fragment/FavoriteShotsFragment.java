/*
 * Lists only favorite shots by adding a favorite condition to the base list's query.
 */
package de.calvolin.fragment;

public class FavoriteShotsFragment extends ShotsFragment {

	@Override
	protected String getSelectionFilter() {
		return "Favorite = 1";
	}
}
