/*
 * Singleton supplier wrapping a ProviderAdapter over ClickFlags through SupplierUtils.wrap; get
 * returns the value cast to MeasurementValue.
 */
package app.core;

public final class ResultFlagsProvider implements FlagsSupplier {
    public static final ResultFlagsProvider INSTANCE = new ResultFlagsProvider();
    public final FlagsSupplier provider;

    public ResultFlagsProvider() {
        this.provider = support.SupplierUtils.wrap(new ProviderAdapter(new ClickFlags()));
    }

    @Override
    public final Object get() {
        return (MeasurementValue) this.provider.get();
    }
}
