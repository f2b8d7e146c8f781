package app.core;

/** Stands in for ServiceValue of the Google measurement SDK (an internal class), as ProviderHolderAlt uses it: only the called members, in their plainest form. */
public class ServiceValue {
}
