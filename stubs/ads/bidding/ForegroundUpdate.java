package ads.bidding;

import android.content.Context;

import java.util.UUID;

import futures.SettableResult;
import work.ForegroundDetails;
import workrunner.ForegroundUpdater;

/**
 * Stands in for AndroidX WorkManager's foreground update task: moves the work to the foreground
 * with its details, then completes the future. Without a foreground service here there is
 * nothing to move, so it completes at once.
 */
public final class ForegroundUpdate implements Runnable {
    public final ForegroundUpdater updater;
    public final SettableResult future;
    public final UUID id;
    public final ForegroundDetails details;
    public final Context context;
    public final int kind;

    public ForegroundUpdate(ForegroundUpdater updater, SettableResult future, UUID id, ForegroundDetails details, Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.details = details;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // WorkManager fails the future when the work has already finished; this stub always sets a
        // null result.
        future.set(null);
    }
}
