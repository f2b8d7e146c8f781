package futures;

/** Stands in for AndroidX concurrent's AbstractFuture.Cancellation under the name that TaskRunnable checks; see CancellationMarker. */
public final class CancelledMarker extends CancellationMarker {
    public CancelledMarker(boolean interrupted) {
        super(interrupted);
    }
}
