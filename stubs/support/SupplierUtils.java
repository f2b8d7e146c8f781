package support;

/** Stands in for Guava's Suppliers.memoize under the name that the flag holders call; see app.util.ProviderFactory. */
public final class SupplierUtils extends app.util.ProviderFactory {
}
