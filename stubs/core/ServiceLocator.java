package core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push SDK's service locator: services registered by type. The push SDK can't
 * be had here, so nothing registers and the locator is not available.
 */
public final class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static boolean isAvailable(Context context) {
        synchronized (instance.services) {
            return !instance.services.isEmpty();
        }
    }

    public static ServiceLocator get() {
        return instance;
    }

    public <T> void register(Class<T> type, T service) {
        synchronized (services) {
            services.put(type, service);
        }
    }

    public <T> T getService(Class<T> type) {
        synchronized (services) {
            Object service = services.get(type);
            if (service == null) {
                throw new IllegalStateException("Service not found: " + type.getName());
            }
            return type.cast(service);
        }
    }
}
