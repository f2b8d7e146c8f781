/*
 * Gives the recording service the channel its notifications go to: callers call prepare, then
 * createChannel with the id they post under. The returned channel only takes effect once
 * registered with NotificationManager.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the recording service's notification channel (Android O and later).
 */
public final class NotificationChannelHelper {

    private NotificationChannelHelper() {
    }

    /**
     * Called before createChannel; a channel needs nothing set up first, so this does nothing.
     */
    public static void prepare() {
    }

    /**
     * Low importance: the ongoing recording notification shows without a sound.
     */
    public static NotificationChannel createChannel(String channelId) {
        return new NotificationChannel(channelId, "Recording", NotificationManager.IMPORTANCE_LOW);
    }
}
