/*
 * Moves a ViewPager to the page matching the selected tab's position. The owner is held as a
 * KeyEvent.Callback so it can be either a MainActivity or a ViewPager. In modes 0 and 1 it is a
 * MainActivity whose binding supplies the pager; in any other mode it is the ViewPager itself.
 * Reselecting or leaving a tab does nothing in every mode.
 */
package app.listeners;

import android.util.Log;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int mode;
    public final KeyEvent.Callback owner;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        KeyEvent.Callback callback = this.owner;
        switch (this.mode) {
            case 0:
                Log.d("TabDebug", "onTabSelected: ");
                ((ViewPager) ((MainActivity) callback).getBinding().viewPager).setCurrentItem(tab.getPosition());
                return;
            case 1:
                ((ViewPager) ((MainActivity) callback).getBinding().viewPager).setCurrentItem(tab.getPosition());
                return;
            default:
                ((ViewPager) callback).setCurrentItem(tab.getPosition());
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
        }
    }

    public TabSelectedListener(KeyEvent.Callback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void ignoreTabReselection(TabLayout.Tab tab) {
    }

    private final void ignoreTabSelection(TabLayout.Tab tab) {
    }
}
