package adconfig;

import ads.bidding.ConfigKey;

/** Stands in for the ads SDK's flag value store: with no remote values, a flag reads as its default. */
public final class FlagStore {
    public boolean overrideEnabled;

    public Object get(ConfigKey key) {
        return key.value();
    }
}
