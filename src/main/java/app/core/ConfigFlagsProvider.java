/*
 * Singleton supplier that wraps a ProviderAdapter over a CollectionFlags source through
 * SupplierUtils.wrap, and hands back the wrapped value cast to ResultMarker.
 */
package app.core;

public final class ConfigFlagsProvider implements FlagsSupplier {
    public static final ConfigFlagsProvider INSTANCE;
    public final FlagsSupplier provider;

    static {
        INSTANCE = new ConfigFlagsProvider();
    }

    public ConfigFlagsProvider() {
        this.provider = support.SupplierUtils.wrap(new ProviderAdapter(new CollectionFlags()));
    }

    @Override
    public final Object get() {
        return (ResultMarker) this.provider.get();
    }

}
