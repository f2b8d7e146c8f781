/*
 * Singleton supplier wrapping a ProviderAdapter over ClickIdentifierFlags through
 * SupplierUtils.wrap; get returns the value cast to ConfigMarker.
 */
package app.core;

public final class FlagsProvider implements FlagsSupplier {
    public static final FlagsProvider INSTANCE = new FlagsProvider();
    public final FlagsSupplier provider;

    public FlagsProvider() {
        this.provider = support.SupplierUtils.wrap(new ProviderAdapter(new ClickIdentifierFlags()));
    }

    @Override
    public final Object get() {
        return (ConfigMarker) this.provider.get();
    }

}
