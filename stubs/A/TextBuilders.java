package A;

/**
 * Stands in for the compiler's outlined start of a string concatenation: a builder holding the
 * first part and the second.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder start(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
