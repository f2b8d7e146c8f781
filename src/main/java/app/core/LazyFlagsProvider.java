/*
 * Singleton supplier over LogFlagsSource, wrapped by SupplierUtils.wrap; its get is typed to
 * return ClientFlagsMarker directly.
 */
package app.core;

public final class LazyFlagsProvider implements FlagsSupplier {
    public static final LazyFlagsProvider INSTANCE = new LazyFlagsProvider();
    public final FlagsSupplier provider;

    public LazyFlagsProvider() {
        this.provider = support.SupplierUtils.wrap(new ProviderAdapter(new LogFlagsSource()));
    }

    @Override
    public final ClientFlagsMarker get() {
        return (ClientFlagsMarker) this.provider.get();
    }
}
