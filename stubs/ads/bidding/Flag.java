package ads.bidding;

/** Stands in for the ads SDK's server-side flag under the name that the factories read; see ConfigKey. */
public final class Flag extends ConfigKey {
    public Flag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
