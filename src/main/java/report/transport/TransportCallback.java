/*
 * Completion handler for one scheduled report: a scheduling error goes to onFailure, and otherwise
 * the report goes to onSuccess. With awaitResult set, success waits until the latch given to a new
 * DispatchRunnable thread is released or two seconds pass, whichever comes first. The await's
 * return value is ignored, so onSuccess also follows a timeout.
 */
package report.transport;

import app.dispatch.DispatchRunnable;

import app.handlers.ResultCallback;

import app.tasks.SessionReport;
import app.tasks.TaskAwaiter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import transport.ScheduleCallback;

public final class TransportCallback implements ScheduleCallback {

    public final ReportTransport transport;
    public final ResultCallback callback;
    public final boolean awaitResult;
    public final SessionReport report;

    public TransportCallback(ReportTransport transport, ResultCallback callback, boolean awaitResult, SessionReport report) {
        this.transport = transport;
        this.callback = callback;
        this.awaitResult = awaitResult;
        this.report = report;
    }

    @Override
    public final void onScheduled(Exception exception) {
        ReportTransport transport = this.transport;
        ResultCallback callback = this.callback;
        if (exception != null) {
            callback.onFailure(exception);
            return;
        }
        if (awaitResult) {
            boolean interrupted = false;
            CountDownLatch latch = new CountDownLatch(1);
            // The latch starts at 1 and only the started thread holds it, so an early end to the
            // wait depends on that thread.
            new Thread(new DispatchRunnable(23, transport, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            int timeout = 2;
            ExecutorService executor = TaskAwaiter.executor;
            long timeoutNanos = unit.toNanos(timeout);
            long deadline = System.nanoTime() + timeoutNanos;
            // Wait up to the timeout even when interrupted, then restore the interrupt flag
            while (true) {
                try {
                    latch.await(timeoutNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                    // After an interrupt the wait resumes with only the time left before the fixed
                    // deadline, so total waiting stays near 2 s; a non-positive remainder makes
                    // await return at once.
                    timeoutNanos = deadline - System.nanoTime();
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        callback.onSuccess(report);
    }
}
