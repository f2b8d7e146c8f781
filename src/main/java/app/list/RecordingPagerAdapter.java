/*
 * Supplies pager pages. c reports the page count given at construction, and f builds the page for
 * a position: 0 gives a new RecordFragment and 1 gives a new ListenFragment, each also stored in
 * fragments. Any other position gives a plain l_2 that is not stored.
 */
package app.list;

import androidx.fragment.app.v_2;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;

import app.recording.ListenFragment;
import app.recording.RecordFragment;

public final class RecordingPagerAdapter extends v_2 {
    /**
     * Sized to count. Only slots 0 and 1 are filled, and each is overwritten on every f call for
     * that position, so a count below 2 makes storing throw.
     */
    public final androidx.fragment.app.l_2[] fragments;
    public final int count;

    public RecordingPagerAdapter(MainActivity mainActivity, androidx.fragment.app.FragmentManager fragmentManager, int i) {
        super(fragmentManager, 1);

        this.count = i;
        this.fragments = new androidx.fragment.app.l_2[i];
    }

    @Override
    public final int c() {
        return this.count;
    }

    @Override
    public final androidx.fragment.app.l_2 f(int i) {
        androidx.fragment.app.l_2 fragment;
        androidx.fragment.app.l_2[] fragmentArr = this.fragments;
        if (i == 0) {
            fragment = new RecordFragment();
            fragmentArr[0] = fragment;
        } else if (i != 1) {
            fragment = new androidx.fragment.app.l_2();
        } else {
            fragment = new ListenFragment();
            fragmentArr[1] = fragment;
        }
        return fragment;
    }
}
