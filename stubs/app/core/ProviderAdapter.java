package app.core;

/** Stands in for Guava's Suppliers.ofInstance: a supplier that always answers one instance. */
public final class ProviderAdapter implements FlagsSupplier {
    public final Object instance;

    public ProviderAdapter(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
