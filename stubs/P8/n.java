package P8;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Thin adapter: Kotlin's listOf(vararg) (kotlin.collections.CollectionsKt) under its minified name. */
public final class n {
    private n() {
    }

    @SafeVarargs
    public static <T> List<T> z(T... items) {
        return CollectionsKt.listOf(items);
    }
}
