package app.text;

/** Stands in for the compiler's outlined concatenation of a text prefix and a number. */
public class StringUtil {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return concat(value, prefix);
    }
}
