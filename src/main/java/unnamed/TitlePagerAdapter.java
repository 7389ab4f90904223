/*
 * Gives the pager its fragments straight from the shared Vector it was handed: getItem casts the
 * element at that position to Fragment, and getCount is the Vector's current size, so every
 * element must be a Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Vector;

/** Pages of the title screen's ViewPager: one GameSelectFragment per series, in list order. */
public final class TitlePagerAdapter extends FragmentPagerAdapter {
    public final Vector fragments;

    public TitlePagerAdapter(FragmentManager fragmentManager, Vector fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
