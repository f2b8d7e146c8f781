package app.core;

/** Stands in for ServiceSupplier of the Google measurement SDK (an internal class), as ProviderHolder uses it: only the called members, in their plainest form. */
public class ServiceSupplier {
}
