/*
 * Singleton supplier that hands out the event flags object by delegating to a FlagsSupplier built
 * once from an EventFlagsImpl wrapped by ProviderFactory.
 */
package app.core;

import app.util.ProviderFactory;

public final class EventFlagsSupplier implements FlagsSupplier {
    public static final EventFlagsSupplier INSTANCE = new EventFlagsSupplier();
    public final FlagsSupplier delegate = ProviderFactory.wrap(new ProviderAdapter(new EventFlagsImpl()));

    public EventFlagsSupplier() {
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate yields anything other than
        // EventFlags.
        return (EventFlags) this.delegate.get();
    }
}
