package R0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channels (API 26+), as outlined calls under a short name: c() the
 * channel of push messages ("notification_channel"), A() the after-call channel ("my_channel_id").
 */
public final class a_2 {
    private a_2() {
    }

    public static NotificationChannel c() {
        return new NotificationChannel("notification_channel", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel A() {
        return new NotificationChannel("my_channel_id", "After call", NotificationManager.IMPORTANCE_HIGH);
    }
}
