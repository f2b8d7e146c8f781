package ads.bidding;

/** Stands in for the ads SDK's flag definitions that ServiceFactory reads. */
public final class Flags {
    public static final Flag clearcutLogging = new Flag("gads:clearcut_logging:enabled", false);

    private Flags() {
    }
}
