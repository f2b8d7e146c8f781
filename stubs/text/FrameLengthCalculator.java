package text;

/** Stands in for the compiler's outlined message builder: prefix, first number, " of ", second number, suffix. */
public final class FrameLengthCalculator {
    private FrameLengthCalculator() {
    }

    public static String format(int first, int second, String prefix, String suffix) {
        return prefix + first + " of " + second + suffix;
    }
}
