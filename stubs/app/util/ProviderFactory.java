package app.util;

import app.core.FlagsSupplier;
import app.core.MemoizedSupplier;

/**
 * Stands in for Guava's Suppliers.memoize, under each name that the flag holders call: the
 * supplier is asked once and its answer kept (app.core.MemoizedSupplier). The other packages'
 * ProviderFactory and SupplierUtils names point here.
 */
public class ProviderFactory {
    /**
     * This stub accepts a null supplier and keeps it as the delegate. Guava's Suppliers.memoize
     * throws NullPointerException for a null supplier.
     */
    public static FlagsSupplier memoize(FlagsSupplier supplier) {
        if (supplier instanceof MemoizedSupplier) {
            return supplier;
        }
        MemoizedSupplier memoized = new MemoizedSupplier();
        memoized.delegate = supplier;
        return memoized;
    }

    public static FlagsSupplier wrap(FlagsSupplier supplier) {
        return memoize(supplier);
    }

    public static FlagsSupplier create(FlagsSupplier supplier) {
        return memoize(supplier);
    }
}
