package P8;

import kotlin.collections.ArraysKt;

/** Thin adapter: Kotlin's Array.getOrNull (kotlin.collections.ArraysKt) under its minified name. */
public final class j_2 {
    private j_2() {
    }

    public static <T> T O(int index, T[] items) {
        return ArraysKt.getOrNull(items, index);
    }
}
