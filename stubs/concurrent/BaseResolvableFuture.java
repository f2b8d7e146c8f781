package concurrent;

/** Stands in for AndroidX concurrent's AbstractResolvableFuture under the name that DispatchRunnable completes; see futures.BaseFuture. */
public class BaseResolvableFuture extends futures.BaseFuture {
}
