package billing;

/** Stand-in for the billing library's fixed results: a call that timed out. */
public final class BillingDefaults {
    public static final BillingResponse timeoutResult = new BillingResponse(-3, "Timeout communicating with service.");

    private BillingDefaults() {
    }
}
