/*
 * Singleton supplier that returns SafelistFlags through a delegate built once from a
 * SafelistFlagsImpl wrapped by ProviderFactory; the cast in get throws if the delegate yields
 * another type.
 */
package app.core;

import app.util.ProviderFactory;

public final class SafelistFlagsSupplier implements FlagsSupplier {
    public static final SafelistFlagsSupplier INSTANCE = new SafelistFlagsSupplier();
    public final FlagsSupplier delegate = ProviderFactory.wrap(new ProviderAdapter(new SafelistFlagsImpl()));

    public SafelistFlagsSupplier() {
    }

    @Override
    public final Object get() {
        return (SafelistFlags) this.delegate.get();
    }
}
