package A4;

import android.os.Bundle;

/**
 * Stand-in for Firebase's RemoteMessage under a short name, made from the message's data as
 * FCM delivers it (gcm.notification.title and gcm.notification.body). b() is its notification
 * (a: title, b: body), or null for a message without one.
 */
public final class t_2 {
    public static final String TITLE = "gcm.notification.title";
    public static final String BODY = "gcm.notification.body";

    /** The notification part of a message. */
    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }

    public final Bundle data;

    public t_2(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    public Notification b() {
        String title = data.getString(TITLE);
        String body = data.getString(BODY);
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }
}
