/*
 * Callback the host implements to receive the confirmed list of item indices to reset.
 */
package de.calvolin.dialogs;

import java.util.ArrayList;

public interface StatisticResetConfirmDialogListener {
	void onStatisticResetConfirmed(ArrayList items);
}
