package common;

import android.database.ContentObserver;
import android.os.Handler;

/** Stands in for the Gservices content observer, which marks cached values stale on a change. */
public final class ContentObserverHolder extends ContentObserver {
    public final int kind;
    public volatile boolean changed;

    public ContentObserverHolder(Handler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        changed = true;
    }
}
