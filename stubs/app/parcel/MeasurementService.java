package app.parcel;

/** Stands in for the measurement SDK's component holder: its log and its event helper, each checked before use. */
public final class MeasurementService {
    public final AnalyticsState log = new AnalyticsState();
    public final EventUtils utils = new EventUtils();

    public static void ensureComponent(AnalyticsState component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureHelper(EventUtils helper) {
        if (helper == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
