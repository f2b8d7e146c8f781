package inject;

/** Stands in for Firebase components' Deferred.DeferredHandler: told the provider once it is there. */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
