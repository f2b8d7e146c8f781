/*
 * Seven flag keys, each built from a flag name and a default of 0L.
 */
package ads.bidding;

/** Stands in for the ads SDK's signal source time-to-live flags (milliseconds). */
public final class Timeouts {
    public static final ConfigKey contextSourceTtl = new ConfigKey("gads:context_signals:ttl_ms", 0L);
    public static final ConfigKey extendedSourceTtl = new ConfigKey("gads:extended_signals:ttl_ms", 0L);
    public static final ConfigKey moduleSourceTtl = new ConfigKey("gads:module_signals:ttl_ms", 0L);
    public static final ConfigKey defaultSourceTtl = new ConfigKey("gads:default_signals:ttl_ms", 0L);
    public static final ConfigKey bindingSourceTtl = new ConfigKey("gads:binding_signals:ttl_ms", 0L);
    public static final ConfigKey loaderSourceTtl = new ConfigKey("gads:loader_signals:ttl_ms", 0L);
    public static final ConfigKey fallbackSourceTtl = new ConfigKey("gads:fallback_signals:ttl_ms", 0L);

    private Timeouts() {
    }
}
