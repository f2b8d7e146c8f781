package providers;

/** Stands in for Guava's Suppliers.memoize under the name that the flag holders call; see app.util.ProviderFactory. */
public final class ProviderFactory extends app.util.ProviderFactory {
}
