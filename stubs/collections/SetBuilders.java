package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Thin adapter: Kotlin's setOf (kotlin.collections.SetsKt) under the name that the code calls. */
public final class SetBuilders {
    private SetBuilders() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return SetsKt.setOf(items);
    }
}
