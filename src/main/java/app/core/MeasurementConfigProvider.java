/*
 * Supplies ConfigSnapshot values through the shared INSTANCE, which delegates to a ConfigLoader
 * wrapped in a ProviderAdapter and then passed through ProviderFactory.wrap.
 */
package app.core;

import providers.ProviderFactory;

public final class MeasurementConfigProvider implements FlagsSupplier {

    @Override
    public Object get() {
      // The cast makes any result that is not a ConfigSnapshot fail here with ClassCastException.
      return (ConfigSnapshot) provider.get();
    }

    public static final MeasurementConfigProvider INSTANCE = new MeasurementConfigProvider();

    public final FlagsSupplier provider;

    public MeasurementConfigProvider() {
      FlagsSupplier supplier = ProviderFactory.wrap(
          new ProviderAdapter(
              new ConfigLoader()));
      this.provider = supplier;
    }
  }
