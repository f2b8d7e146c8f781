/*
 * Backs a ViewPager with two parallel lists that the caller fills: fragments supply the pages and
 * their count, and titles supply the tab labels at the same index.
 */
package app.aftercall;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The after-call screen's pager adapter: the caller adds each page and its title in pairs.
 */
public final class AfterCallPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Needs an entry for every fragment index, or getPageTitle throws IndexOutOfBoundsException.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    public AfterCallPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the page on screen reaches RESUMED; the others stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
