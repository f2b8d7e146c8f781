package adstate;

import android.content.Context;

/** Holds the splash screen's interstitial: where it loads, its load callback and the loaded ad. */
public final class TagDatabaseHelper {
    public final Context context;
    public FileFormat loadCallback;
    public d2.a_2 ad;

    public TagDatabaseHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
