package P8;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Thin adapter: Kotlin's Iterable.toMutableList (kotlin.collections.CollectionsKt), minified name. */
public final class m {
    private m() {
    }

    public static <T> List<T> f0(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
