package ads.bidding;

/** Stands in for the ads SDK's app settings: the settings JSON and when it was last updated. */
public final class AppSettings {
    public final String json;
    public final long lastUpdateMs;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}
