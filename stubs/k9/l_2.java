package k9;

import kotlin.text.StringsKt;

/**
 * Thin adapter: Kotlin's string helpers (kotlin.text.StringsKt) under their minified names, the
 * file-name ones with the delimiter "." that every caller gives.
 */
public final class l_2 {
    private l_2() {
    }

    /** CharSequence.trim(). */
    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.substringBeforeLast("."): the name without its extension. */
    public static String l0(String text) {
        return StringsKt.substringBeforeLast(text, ".", text);
    }

    /** String.substringAfterLast(".", missing): the extension, or missing without a dot. */
    public static String i0(String text, String missing) {
        return StringsKt.substringAfterLast(text, ".", missing);
    }
}
