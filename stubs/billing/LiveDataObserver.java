package billing;

import java.util.List;

/** Stand-in for the billing library's purchase history callback. */
public interface LiveDataObserver {
    void onPurchaseHistoryResponse(BillingResponse result, List records);
}
