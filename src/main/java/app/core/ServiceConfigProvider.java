/*
 * Supplies ServiceSnapshot values through the shared INSTANCE, which delegates to a
 * SnapshotBuilder wrapped in a ProviderAdapter and then passed through ProviderFactory.wrap; get
 * casts each result to ServiceSnapshot.
 */
package app.core;

import providers.ProviderFactory;

public final class ServiceConfigProvider implements FlagsSupplier {

  @Override
  public Object get() {
    return (ServiceSnapshot) provider.get();
  }

  public static final ServiceConfigProvider INSTANCE = new ServiceConfigProvider();

  public final FlagsSupplier provider;

  public ServiceConfigProvider() {
    FlagsSupplier supplier = ProviderFactory.wrap(
        new ProviderAdapter(new SnapshotBuilder()));
    this.provider = supplier;
  }
}
