package billing;

import app.ipc.data.PurchaseResult;

/** Stand-in for the billing library's purchases query callback. */
public interface PurchasesQueryCallback {
    void onQueryPurchasesResponse(BillingResponse result, PurchaseResult purchases);
}
