/*
 * Computes a value once from a delegate supplier and returns the cached value on every later call,
 * using double-checked locking.
 */
package app.core;

public final class MemoizedSupplier implements FlagsSupplier {
    /**
     * Must be set before the first get, or that call fails on a null delegate. It is volatile, so
     * a thread that sees the marker also sees the value written before it.
     */
    public volatile FlagsSupplier delegate;
    public Object value;

    @Override
    public final Object get() {
        FlagsSupplier flagsSupplier = this.delegate;
        // Utf8Validator.INSTANCE marks that the value has already been computed
        Utf8Validator utf8Validator = Utf8Validator.INSTANCE;
        if (flagsSupplier != utf8Validator) {
            synchronized (this) {
                if (this.delegate != utf8Validator) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = utf8Validator;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == Utf8Validator.INSTANCE) {
            obj = shared.Util.concat("<supplier that returned ", String.valueOf(this.value), ">");
        }
        return shared.Util.concat("Suppliers.memoize(", String.valueOf(obj), ")");
    }
}
