/*
 * Builds six pages for a pager. Page 0 is a SpecialsFragment, and pages 1 to 5 are
 * ProgramFragments whose arguments carry a day key. Page titles are read from string resources in
 * the constructor, and their count sets the page count.
 */
package de.calvolin.shots;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import de.calvolin.R;
import de.calvolin.fragment.ProgramFragment;
import de.calvolin.fragment.SpecialsFragment;

// ----------------------------------------------------------------------------

/**
 * Represents a page adapter that links the program pages to their fragments.
 */
public class ProgramPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Static, so it is shared by every instance and refilled by each constructor call; getCount
	 * and getTitle rely on a constructor having run.
	 */
	private static String [] titles;
	
	public ProgramPagerAdapter(Context context, FragmentManager manager) {
		super(manager);
		titles = new String [6];
		titles[0] = context.getString(R.string.program_title_specials);
		titles[1] = context.getString(R.string.program_title_monday);
		titles[2] = context.getString(R.string.program_title_tuesday);
		titles[3] = context.getString(R.string.program_title_wednesday);
		titles[4] = context.getString(R.string.program_title_thursday);
		titles[5] = context.getString(R.string.program_title_friday_saturday);
	}
	
	public String getTitle(int position) {
		// Positions outside 0 to 5 throw ArrayIndexOutOfBoundsException.
		return titles[position];
	} 

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {		
		ProgramFragment fragment = new ProgramFragment();
		Bundle bundle = new Bundle();
		
		// Special case. Show special offers from result page.
		if (position == 0)
			return new SpecialsFragment();
		
		else { // Monday to Saturday all show one fragment.
			// Maps the position to the PROGRAM_ID argument, so position 3 yields
			// PROGRAM_WEDNESDAY. getCount keeps positions at 5 or below, so every branch reached
			// here sets a key.
			if(position == 1)
				bundle.putString("PROGRAM_ID", "PROGRAM_MONDAY");
			else if (position == 2) 
				bundle.putString("PROGRAM_ID", "PROGRAM_TUESDAY");	
			else if (position == 3) 
				bundle.putString("PROGRAM_ID", "PROGRAM_WEDNESDAY");
			else if (position == 4) 
				bundle.putString("PROGRAM_ID", "PROGRAM_THURSDAY");
			else if (position == 5) 
				bundle.putString("PROGRAM_ID", "PROGRAM_FRIDAY_SATURDAY");		
			
			fragment.setArguments(bundle);
			return fragment;
		}
	}
	
	@Override
    public CharSequence getPageTitle(int i){
        return getTitle(i);
    }

}
// ----------------------------------------------------------------------------
