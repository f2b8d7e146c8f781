package app.ipc.data;

import java.util.Collections;
import java.util.List;

/** Stands in for the billing library's purchases query result: the purchases found (none in the empty result). */
public final class PurchaseResult {
    public static final PurchaseResult empty = new PurchaseResult(Collections.emptyList());

    public final List purchases;

    public PurchaseResult(List purchases) {
        this.purchases = purchases;
    }
}
