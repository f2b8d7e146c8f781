package solver;

/** Stands in for the compiler's outlined StringBuilder starts. */
public final class Builder {
    private Builder() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
