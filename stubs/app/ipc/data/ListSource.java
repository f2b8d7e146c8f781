package app.ipc.data;

import java.util.Collections;
import java.util.List;

/** Stands in for the billing library's immutable list holder. */
public final class ListSource {
    public final List items;

    public ListSource(List items) {
        this.items = items;
    }

    public static ListSource empty() {
        return new ListSource(Collections.emptyList());
    }
}
