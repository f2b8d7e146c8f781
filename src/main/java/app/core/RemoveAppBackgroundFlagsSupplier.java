/*
 * Singleton supplier that returns the remove-app-background flags object through a
 * ProviderFactory-wrapped delegate built once around a new RemoveAppBackgroundFlagsImpl.
 */
package app.core;

import app.util.ProviderFactory;

public final class RemoveAppBackgroundFlagsSupplier implements FlagsSupplier {
    public static final RemoveAppBackgroundFlagsSupplier INSTANCE = new RemoveAppBackgroundFlagsSupplier();
    public final FlagsSupplier delegate = ProviderFactory.wrap(new ProviderAdapter(new RemoveAppBackgroundFlagsImpl()));

    public RemoveAppBackgroundFlagsSupplier() {
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate returns another type.
        return (RemoveAppBackgroundFlags) this.delegate.get();
    }
}
