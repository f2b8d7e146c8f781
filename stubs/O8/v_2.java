package O8;

import kotlin.Unit;

/** Thin adapter: Kotlin's Unit (kotlin.Unit.INSTANCE) under its minified name. */
public final class v_2 {
    public static final Unit a = Unit.INSTANCE;

    private v_2() {
    }
}
