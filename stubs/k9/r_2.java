package k9;

import text.NumberParser;

/** Thin adapter: Kotlin's String.toFloatOrNull (kotlin.text.StringsKt) under its minified name. */
public final class r_2 extends NumberParser {
    private r_2() {
    }

    public static Float F(String text) {
        return parseFloatOrNull(text);
    }
}
