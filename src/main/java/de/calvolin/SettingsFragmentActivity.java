/*
 * Puts a SettingsFragment straight into the window's content view, with no layout of its own,
 * after coloring the action bar.
 */
package de.calvolin;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import de.calvolin.fragment.SettingsFragment;
import de.calvolin.shots.Smileys;

// ----------------------------------------------------------------------------

/**
 * Hosts the settings.
 */
public class SettingsFragmentActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Smileys.setActionBarBackground(this);

		// On recreation the fragment manager restores the earlier fragment, so adding one only on
		// a fresh start avoids two stacked copies.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment())
					.commit();
		}
	}
}
// ----------------------------------------------------------------------------
