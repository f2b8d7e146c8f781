package text;

import kotlin.text.StringsKt;

/** Thin adapter: Kotlin's String.toFloatOrNull (kotlin.text.StringsKt) under the name the code calls. */
public class NumberParser {
    protected NumberParser() {
    }

    public static Float parseFloatOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
