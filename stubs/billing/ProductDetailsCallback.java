package billing;

import java.util.List;

/** Stand-in for the billing library's product details callback. */
public interface ProductDetailsCallback {
    void onProductDetailsResponse(BillingResponse result, List details);
}
