package ads.bidding;

/** Stands in for the ads SDK's string flag definitions that ServiceFactory reads. */
public final class StringFlags {
    public static final ConfigKey clientName = new ConfigKey("gads:clearcut_logging:client_name", "");

    private StringFlags() {
    }
}
