package billing;

/** Stand-in for the billing library's fixed results: service disconnected and a generic error. */
public final class BillingResults {
    public static final BillingResponse SERVICE_DISCONNECTED = new BillingResponse(-1, "Service connection is disconnected.");
    public static final BillingResponse GENERIC_ERROR = new BillingResponse(6, "An internal error occurred.");

    private BillingResults() {
    }
}
