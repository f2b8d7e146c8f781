/*
 * Same pattern as ProviderHolder, but wrapping a ConfigSupplier and returning its result cast to
 * ServiceValue.
 */
package app.core;

import app.util.ProviderFactory;

public final class ProviderHolderAlt implements FlagsSupplier {
    public static final ProviderHolderAlt INSTANCE = new ProviderHolderAlt();
    public final FlagsSupplier delegate = ProviderFactory.memoize(new ProviderAdapter(new ConfigSupplier()));

    @Override
    public final ServiceValue get() {
        return (ServiceValue) this.delegate.get();
    }
}
