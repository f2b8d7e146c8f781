package c9;

import runtime.KotlinChecks;

/**
 * Thin adapter: Kotlin's intrinsics (kotlin.jvm.internal.Intrinsics) under their minified names;
 * the members hand on to runtime.KotlinChecks, the same helper under its readable name.
 */
public final class k_2 extends KotlinChecks {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void i(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
