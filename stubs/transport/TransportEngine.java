package transport;

/**
 * Stands in for Google datatransport's runtime, which can't be had here: its uploader has no
 * backend, so an upload sends nothing.
 */
public final class TransportEngine {
    private static final TransportEngine instance = new TransportEngine();

    public final Uploader uploader = new Uploader();

    /**
     * This stub never fails, while TransportRuntime.getInstance throws IllegalStateException until
     * initialized.
     */
    public static TransportEngine getInstance() {
        return instance;
    }

    public static final class Uploader {
        public void upload(TransportRoute route, int attempt) {
        }
    }
}
