package workresult;

/** Stands in for AndroidX WorkManager's Result.retry(). */
public final class RetryResult {
}
