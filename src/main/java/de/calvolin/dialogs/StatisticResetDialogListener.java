/*
 * Callback the host implements to receive the item indices chosen in the reset selection dialog.
 */
package de.calvolin.dialogs;

import java.util.ArrayList;

public interface StatisticResetDialogListener {
	void onStatisticResetSelected(ArrayList items);
}
