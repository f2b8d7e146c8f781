package adsignals;

/** Stands in for the ads SDK's disk cache of signal responses: its store and whether caching is off. */
public class SignalCacheManager {
    public RecordingFragment store;
    public boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    /** The response as it is cached; it is kept as given. */
    public static String prepare(String response) {
        return response;
    }
}
