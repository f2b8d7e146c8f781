/*
 * Schedules session reports on a data-transport scheduler at highest priority, with a
 * TransportCallback that reports the outcome. For reports sent in the first two seconds after
 * construction, that callback waits before it reports success. refreshTokens is separate
 * bookkeeping: it moves a token count up while the executor's queue is full and down otherwise,
 * one step per elapsed interval.
 */
package report.transport;

import ads.bidding.FragmentListenBinding;

import app.handlers.ResultCallback;

import app.tasks.SessionReport;

import catalog.ItemConfig;

import logging.ReportLogger;

import android.os.SystemClock;
import android.util.Log;

import reports.ReportPayload;

import transport.EventPriority;
import transport.TransportEvent;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportTransport {

    public final double refillRate;
    public final double maxQueueSize;
    public final long intervalMillis;
    public final FragmentListenBinding dataTransport;
    public final ReportLogger logger;
    public final long startTimeMillis = SystemClock.elapsedRealtime();
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int availableTokens;
    public long lastUpdateMillis;

    public ReportTransport(FragmentListenBinding dataTransport, ItemConfig settings, ReportLogger logger) {
        this.maxQueueSize = settings.scaleX;
        this.refillRate = settings.scaleY;
        this.intervalMillis = (long) settings.count * 1000L;
        this.dataTransport = dataTransport;
        this.logger = logger;
        // The configured size is truncated, e.g. 8.9 gives capacity 8; the single worker thread
        // takes tasks from this bounded queue.
        queueCapacity = (int) maxQueueSize;
        queue = new ArrayBlockingQueue(queueCapacity);
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        availableTokens = 0;
        lastUpdateMillis = 0L;
    }

    public final int refreshTokens() {
        if (lastUpdateMillis == 0L) {
            lastUpdateMillis = System.currentTimeMillis();
        }

        // A zero settings count makes this division throw ArithmeticException. With a 60 s
        // interval and 150 s since the last change, refillCount is 2.
        int refillCount = (int) ((System.currentTimeMillis() - lastUpdateMillis) / intervalMillis);
        int newTokenCount;

        // With a full queue, 99 tokens plus 2 caps at 100; otherwise 1 token minus 2 floors at 0.
        if (queue.size() == (int) maxQueueSize) {
            newTokenCount = Math.min(100, availableTokens + refillCount);
        } else {
            newTokenCount = Math.max(0, availableTokens - refillCount);
        }

        // The timestamp advances only when the count changes, so partial intervals keep
        // accumulating.
        if (availableTokens != newTokenCount) {
            availableTokens = newTokenCount;
            lastUpdateMillis = System.currentTimeMillis();
        }
        return newTokenCount;
    }

    public final void sendReport(SessionReport report, ResultCallback callback) {
        String logMessage = "Sending report through Google DataTransport: " + report.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", logMessage, null);
        }

        // True only within 2000 ms of construction on the monotonic clock; it makes the callback
        // wait before it reports success.
        boolean integerErrors = SystemClock.elapsedRealtime() - startTimeMillis < 2000L;
        ReportPayload eventMessage = report.payload;
        EventPriority priority = EventPriority.HIGHEST;
        TransportEvent event = new TransportEvent(eventMessage, priority);
        TransportCallback transportCallback = new TransportCallback(this, callback, integerErrors, report);
        dataTransport.schedule(event, transportCallback);
    }
}
