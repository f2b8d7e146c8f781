package executors;

/** Stands in for AndroidX concurrent's ResolvableFuture. */
public final class ResolvableFuture extends concurrent.BaseResolvableFuture {
}
