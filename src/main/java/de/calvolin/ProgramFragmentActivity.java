/*
 * Inflates the pager layout, colors the action bar through Smileys, and fills the ViewPager with a
 * ProgramPagerAdapter, which gets this activity and its support fragment manager.
 */
package de.calvolin;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;

import de.calvolin.shots.ProgramPagerAdapter;
import de.calvolin.shots.Smileys;

// ----------------------------------------------------------------------------

/**
 * Shows the specials and the weekly program as pages.
 */
public class ProgramFragmentActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager);
		Smileys.setActionBarBackground(this);

		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		// The pager shows whatever pages the adapter builds. Nothing else in this activity touches
		// them.
		viewPager.setAdapter(new ProgramPagerAdapter(this, getSupportFragmentManager()));
	}
}
// ----------------------------------------------------------------------------
