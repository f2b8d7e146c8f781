package app.core;

import android.net.Uri;

/** Stands in for Gservices' content URI that MultiRoleHolder observes. */
public final class ContentUris {
    public static final Uri uri = Uri.parse("content://gservices");

    private ContentUris() {
    }
}
