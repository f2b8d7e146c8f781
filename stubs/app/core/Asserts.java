package app.core;

/** Stands in for Apache HttpClient's Asserts: state checks. */
public final class Asserts {
    private Asserts() {
    }

    public static void checkNotNull(Object object, String name) {
        if (object == null) {
            throw new IllegalStateException(name + " is null");
        }
    }
}
