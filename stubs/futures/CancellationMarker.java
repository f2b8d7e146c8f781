package futures;

/** Stands in for AndroidX concurrent's AbstractFuture.Cancellation: the value a cancelled future holds. */
public class CancellationMarker {
    /**
     * AndroidX's Cancellation also holds a cause; this stub has none.
     */
    public final boolean interrupted;

    public CancellationMarker(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
