package inject;

/** Stands in for Firebase components' Provider. */
public interface ValueProvider {
    Object get();
}
