package P3;

import android.content.Context;

/**
 * Stand-in for FirebaseApp under a short name: g(context) initializes the default app, c() is
 * getInstance, b(type) gets one of its components (the remote config component Q4.j_2).
 */
public final class g_2 {
    private static g_2 instance;

    public final Context context;
    private final Q4.j_2 remoteConfig = new Q4.j_2();

    private g_2(Context context) {
        this.context = context;
    }

    public static synchronized g_2 g(Context context) {
        if (instance == null) {
            instance = new g_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized g_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Object b(Class<?> component) {
        if (component == Q4.j_2.class) {
            return remoteConfig;
        }
        throw new IllegalArgumentException("No Firebase component " + component.getName());
    }
}
