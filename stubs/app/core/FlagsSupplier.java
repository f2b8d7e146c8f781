package app.core;

/** Stands in for Guava's Supplier, as the measurement SDK's flag holders use it. */
public interface FlagsSupplier {
    Object get();
}
