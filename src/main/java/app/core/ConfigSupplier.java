/*
 * Singleton that returns the result of a supplier built from a new SessionFlags, cast to
 * ConfigMessage; any other result throws ClassCastException.
 */
package app.core;

public final class ConfigSupplier implements FlagsSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final FlagsSupplier supplier = providers.ProviderFactory.create(new ProviderAdapter(new SessionFlags()));

    @Override
    public final Object get() {
        return (ConfigMessage) this.supplier.get();
    }
}
