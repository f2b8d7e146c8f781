/*
 * Singleton supplier whose get returns the result of a ServiceSupplier, wrapped by ProviderAdapter
 * and ProviderFactory.memoize, cast to ServiceMarker2.
 */
package app.core;

import app.util.ProviderFactory;

public final class ProviderHolder implements FlagsSupplier {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final FlagsSupplier delegate = ProviderFactory.memoize(new ProviderAdapter(new ServiceSupplier()));

    @Override
    public final Object get() {
        return (ServiceMarker2) this.delegate.get();
    }
}
