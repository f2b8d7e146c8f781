package app.parcel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the measurement SDK's service core: per-app consent and app records, the store,
 * the log, the current user property entry and the worker thread check.
 */
public class EventRouter {
    public final RecordStateObserver store = new RecordStateObserver();
    public String currentKey;
    public Object currentEntry;

    private final Map<String, ConsentSettings> consents = new HashMap<>();
    private final Map<String, AppRecord> apps = new HashMap<>();
    private final AnalyticsState log = new AnalyticsState();
    private final Worker worker = new Worker();
    private boolean initialized;

    public static void checkRegistered(RecordStateObserver store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public Worker worker() {
        return worker;
    }

    public AnalyticsState getLog() {
        return log;
    }

    public ConsentSettings getConsent(String appId) {
        ConsentSettings consent = consents.get(appId);
        return consent == null ? new ConsentSettings(100) : consent;
    }

    public void storeConsent(String appId, ConsentSettings consent) {
        consents.put(appId, consent);
    }

    public AppRecord loadApp(ConfigParcel request) {
        return apps.computeIfAbsent(request.appId, AppRecord::new);
    }

    public void updateApp(ConfigParcel request) {
        loadApp(request).config = request;
    }

    public void applyConfig(ConfigParcel request) {
        updateApp(request);
    }

    /** The worker that this router's tasks must run on: the thread that created the router. */
    public static final class Worker {
        private final Thread thread = Thread.currentThread();

        public void assertOnThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    /** One app's record: its config and its app instance id. */
    public static final class AppRecord {
        public final String appId;
        public final String appInstanceId = UUID.randomUUID().toString();
        public ConfigParcel config;

        public AppRecord(String appId) {
            this.appId = appId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }
}
