package k9;

import text.StringUtils;

/** Thin adapter: Kotlin's string helpers (kotlin.text.StringsKt) under their minified names. */
public final class t_2 extends StringUtils {
    private t_2() {
    }

    /** String.equals(other, ignoreCase). */
    public static boolean K(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    /** String.replace(oldValue, newValue). */
    public static String N(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }
}
