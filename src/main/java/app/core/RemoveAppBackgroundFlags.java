package app.core;

/**
 * Interface with no members, used as the result type of RemoveAppBackgroundFlagsSupplier.get.
 */
public interface RemoveAppBackgroundFlags {
}
