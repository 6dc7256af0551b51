package de.calvolin.shots;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import de.calvolin.R;

// ----------------------------------------------------------------------------

/**
 * A helper class to set and get shot preferences.
 */
public class ShotPreferences {

	/**
	 * Get sort order from shared preferences. If these don't hold sort order
	 * create deault value.
	 * 
	 * @param context
	 * @return The sort order.
	 */
	public static int getSortOrder(Context context) {
		// This value is returned when the stored text is not an integer.
		int sortOrder = 0;
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The resource default applies when the key is absent.
		String sortOrderString = sharedPreferences.getString(
				context.getString(R.string.preference_shots_sort_key),
				context.getString(R.string.preference_shots_sort_default));
		try {
			sortOrder = Integer.parseInt(sortOrderString);
		} catch (java.lang.NumberFormatException e) {
			Log.e(ShotPreferences.class.getName(),
					context.getString(R.string.preference_shots_sort_key) + ": " + e.getMessage());
		}
		return sortOrder;
	}

	/**
	 * Stores the sort order in the shared preferences.
	 * 
	 * @param context
	 * @param sortOrder
	 *            The sort order.
	 */
	public static void setSortOrder(Context context, int sortOrder) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Stored as text, e.g. 2 as "2", because getSortOrder reads it with getString, which
		// throws ClassCastException on an int value.
		editor.putString(context.getString(R.string.preference_shots_sort_key), sortOrder + "");
		// commit() writes synchronously before returning.
		editor.commit();
	}
	
	/**
	 * Stores the view mode in the shared preferences.
	 * 
	 * @param context
	 * @param grid
	 *            The view mode: true == grid, false == list.
	 */
	public static void setViewMode(Context context, boolean grid) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Stored as "true" or "false" so that getViewMode can parse it.
		editor.putString(context.getString(R.string.preference_shots_view_key), grid + "");
		editor.commit();
	}

	/**
	 * Get view mode from shared preferences. If these don't hold view mode
	 * create default value.
	 * 
	 * @param context
	 * @return The view mode.
	 */
	public static boolean getViewMode(Context context) {
		boolean grid = true;
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String gridString = sharedPreferences.getString(
				context.getString(R.string.preference_shots_view_key),
				context.getString(R.string.preference_shots_view_default));
		try {
			// parseBoolean gives true only for "true" in any letter case; any other text,
			// including null, gives false.
			grid = Boolean.parseBoolean(gridString);
		} catch (java.lang.NumberFormatException e) {
			Log.e(ShotPreferences.class.getName(), context.getString(R.string.preference_shots_view_key) + ": "
					+ e.getMessage());
		}
		return grid;
	}
}
// ----------------------------------------------------------------------------
