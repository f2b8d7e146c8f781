package shared;

/** Stands in for the compiler's outlined string and size helpers that the measurement code calls. */
public final class Util {
    private Util() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Adds the parts of one message-set entry to the running size. */
    public static int accumulate(int first, int second, int third, int size) {
        return first + second + third + size;
    }
}
