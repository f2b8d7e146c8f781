package app.ipc.data;

/** Stands in for the billing library's shared empty list. */
public final class BillingHolder {
    public static final ListSource defaultList = ListSource.empty();

    private BillingHolder() {
    }
}
