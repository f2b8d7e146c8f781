package work;

import android.app.Notification;

/** Stands in for AndroidX WorkManager's ForegroundInfo: the notification id and notification. */
public final class ForegroundDetails {
    public final int notificationId;
    public final Notification notification;

    public ForegroundDetails(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
