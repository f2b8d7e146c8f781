/*
 * Holds one ListenFragment reference, set once in the constructor and never changed, for row
 * actions to read back.
 */
package app.callbacks;

import app.recording.ListenFragment;

/**
 * Hands the list's fragment to what a row does: the row menu's Drive upload reads the fragment
 * from the adapter's intentLauncher to sign in and upload from it.
 */
public final class ListFragmentHolder {
    public final ListenFragment fragment;

    public ListFragmentHolder(ListenFragment fragment) {
        this.fragment = fragment;
    }
}
