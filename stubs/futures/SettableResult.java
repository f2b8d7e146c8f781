package futures;

/** Stands in for AndroidX work's SettableFuture: a BaseFuture that its owner completes. */
public final class SettableResult extends BaseFuture {
}
