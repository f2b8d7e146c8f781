package app.parcel;

/** Stands in for the measurement SDK's service binder that owns the router its tasks run on. */
public class ConsentHolder {
    public final EventRouter router;

    public ConsentHolder(EventRouter router) {
        this.router = router;
    }
}
