package ads.bidding;

import app.core.FlagValue;

/**
 * Stands in for the ads SDK's server-side flag: a name and a default. Remote flag values are not
 * served here, so, like the measurement SDK's FlagValue, a flag answers its default. Flag is the
 * same thing under another name.
 */
public class ConfigKey extends FlagValue {
    public ConfigKey(String name, Object defaultValue) {
        super(name, defaultValue);
    }

    public Object value() {
        return get();
    }
}
