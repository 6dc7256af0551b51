/*
 * Feeds a pager three pages, in this order: favorite shots, all shots and a random shot, each with
 * a localized title. The titles array fixes both the page count and the title order, and getItem
 * must build fragments in the same order. When the pager is asked to reposition its pages,
 * Refreshable fragments are refreshed in place.
 */
package de.calvolin.shots;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.calvolin.R;
import de.calvolin.fragment.FavoriteShotsFragment;
import de.calvolin.fragment.RandomShotFragment;
import de.calvolin.fragment.Refreshable;
import de.calvolin.fragment.ShotsFragment;

public class ShotsPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Static, so it is shared by every instance. Each constructor call overwrites it with strings
     * from the newest context.
     */
    private static String[] titles;

    public ShotsPagerAdapter(Context context, FragmentManager fragmentManager)
    {
        super(fragmentManager);

        // Index order must match getItem: 0 favorites, 1 shots, 2 random shot.
        titles = new String[] {
                context.getString(R.string.shots_fragmet_pager_title_favorites),
                context.getString(R.string.shots_fragmet_pager_title_shots),
                context.getString(R.string.shots_fragmet_pager_title_randomshot)
        };
    }

    public String getTitle(int position)
    {
        return titles[position];
    }

    @Override
    public int getCount()
    {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position)
    {
        if (position == 0)
            return new FavoriteShotsFragment();

        if (position == 1)
            return new ShotsFragment();

        if (position == 2)
            return new RandomShotFragment();

        return null;
    }

    @Override
    public int getItemPosition(Object object)
    {
        if (object instanceof Refreshable)
            ((Refreshable) object).refresh();

        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return getTitle(position);
    }

}
