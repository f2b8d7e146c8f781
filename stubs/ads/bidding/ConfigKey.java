package ads.bidding;

/**
 * Stands in for the ads SDK's server-side flag: a name and a default. Remote flag values are not
 * served here, so a flag answers its default. Flag is the same thing under another name.
 */
public class ConfigKey {
    public final String name;
    public final Object defaultValue;

    public ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }

    public Object get() {
        return value();
    }
}
