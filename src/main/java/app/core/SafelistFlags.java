package app.core;

/**
 * Interface with no members, returned by SafelistFlagsSupplier.get as the typed flags object.
 */
public interface SafelistFlags {
}
