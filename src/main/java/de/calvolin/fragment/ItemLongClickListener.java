package de.calvolin.fragment;

import android.view.View;
import android.widget.AdapterView;

// ----------------------------------------------------------------------------

/**
 * Listens to long clicks on list items and opens the edit dialog for the
 * clicked item.
 */
class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	/**
	 * The edit dialog is always opened on this fragment.
	 */
	final ShotsFragment fragment;

	ItemLongClickListener(ShotsFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		// Passes the adapter row id, not the list position, so the dialog targets the clicked
		// record. Returning true consumes the long click.
		fragment.showEditDialog(id);
		return true;
	}

}
// ----------------------------------------------------------------------------
