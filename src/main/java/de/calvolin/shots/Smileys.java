package de.calvolin.shots;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.ActionBarActivity;

import de.calvolin.R;

import java.util.HashMap;

// ----------------------------------------------------------------------------

/**
 * This class represents drawables for the shots.
 */
public class Smileys {
	
	/**
	 * Names listed here map straight to a drawable. Any other name is looked up as a drawable
	 * resource of the same name.
	 */
	private static final HashMap smileyMap = new HashMap();
	static {
		smileyMap.put("*CHUCKNORRIS*",R.drawable.smiley_chuck_norris);
	}

	/**
	 * This method get the ID of the drawable for a given smiley name.
	 */
	public static int getDrawableId(Context context, String smileyName) {
		// A name missing from the map gives null and falls through to getIdentifier.
		Integer mappedId = (Integer) smileyMap.get(smileyName);
		int drawableId = mappedId != null ? mappedId
				: context.getResources().getIdentifier(smileyName, "drawable", context.getPackageName());
		// getIdentifier returns 0 for an unknown name, so unmatched smileys show shot_0.
		if(drawableId == 0) {
			drawableId = R.drawable.shot_0;
		}
		return drawableId;
	}

	/**
	 * This method sets the background of ActionBar to the right style and color
	 * when the Android version is older than 4.0
	 * 
	 * @param activity
	 *            Pass the activity calling the method
	 */
	public static void setActionBarBackground(ActionBarActivity activity) {
		// Set the right style and color of ActionBar for older Android versions
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Get image resource
			Drawable drawable = activity.getApplicationContext().getResources().getDrawable(R.drawable.bkgd_tile_black);
			// Make a tile from the pattern
			((BitmapDrawable) drawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			// Use it to set the background of the ActionBar
			activity.getSupportActionBar().setBackgroundDrawable(drawable);
		}
	}

}
// ----------------------------------------------------------------------------
