package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Thin adapter: Kotlin's listOf(vararg) (kotlin.collections.CollectionsKt) under the name the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
