package media;

/**
 * Stands in for the compiler's outlined end of a data class's toString: appends the last field
 * and the closing text, and returns the whole string.
 */
public final class FrameLengthCalculator {
    private FrameLengthCalculator() {
    }

    public static String finish(StringBuilder builder, Object lastField, String closing) {
        return builder.append(lastField).append(closing).toString();
    }
}
