package core;

import kotlin.Unit;

/** Thin adapter: Kotlin's Unit (kotlin.Unit.INSTANCE) under the name the code calls. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
