package J;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Thin adapter: AndroidX NotificationCompat.Builder under its short name. The fields that the
 * app sets (v: the notification's icon, vibration and flags; e: title; f: text; g: content
 * intent; j: priority) are handed to the real builder by a(), which builds. d(flag, on) sets a
 * notification flag, f(uri) the sound, b(text) trims a text as the builder does.
 */
public class q_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final NotificationCompat.Builder builder;
    public final Notification v = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;

    public q_2(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void d(int flag, boolean on) {
        if (on) {
            v.flags |= flag;
        } else {
            v.flags &= ~flag;
        }
    }

    public void f(Uri sound) {
        builder.setSound(sound);
    }

    public Notification a() {
        builder.setSmallIcon(v.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setAutoCancel((v.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((v.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setOngoing((v.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (v.vibrate != null) {
            builder.setVibrate(v.vibrate);
        }
        return builder.build();
    }
}
