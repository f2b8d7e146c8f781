package k9;

import kotlin.text.StringsKt;

/** Thin adapter: Kotlin's String.trimIndent (kotlin.text.StringsKt) under its minified name. */
public final class m {
    private m() {
    }

    public static String D(String text) {
        return StringsKt.trimIndent(text);
    }
}
