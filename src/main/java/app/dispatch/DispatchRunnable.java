/*
 * Runs one short deferred task that the constructor's taskId selects, casting target and argument
 * to the types that branch expects. run() switches over ids 0 to 28, and any other id falls to the
 * default branch. Several branches hand a value or an exception to a result holder such as a
 * callback or a future. Others run work under the target's own lock, or call static helpers that
 * take the two fields. The largest branch downloads Drive files that are missing from the device's
 * music folder, then reports success or failure on the UI thread.
 */
package app.dispatch;

import ads.bidding.FragmentListenBinding;
import ads.bidding.StopWorkRunner;

import kotlin.collections.CollectionsKt;
import app.dispatch2.CustomerInfoHandler;
import app.handlers.ResultCallback;
import app.listeners.RestoreResultNotifier;
import backpress.BackCallback;
import backpress.BackDispatcher;
import callbacks.ClarityCallback;
import kotlin.jvm.internal.Intrinsics;
import components.LateProvider;
import components.LazyProviderSet;
import concurrent.BaseResolvableFuture;
import constraints.StateTracker;
import events.EventDispatcher;
import events.EventEntry;
import executors.PriorityThreadFactory;
import executors.ResolvableFuture;
import fonts.FontRequestCallback;
import futures.BaseFuture;
import futures.CancellationMarker;
import futures.SettableResult;
import inject.ProviderHandler;
import inject.ValueProvider;
import listenable.ListenableResult;
import logging.WorkerLog;
import metrics.MetricBuilder;
import metrics.ProcessState;
import prefs.PerfPreferences;
import priority.SendPriority;
import report.transport.ReportTransport;
import trace.TraceHandle;
import tracking.StateListener;
import transport.TransportEngine;
import transport.TransportRoute;
import util.CloseableUtils;
import work.WorkExecutionListener;
import work.WorkProcessor;
import work.WorkToken;
import work.WorkerRunner;
import workmodel.WorkId;
import workmodel.WorkScheduler;
import workresult.RetryResult;
import workutil.ForegroundInfoTask;
import workutil.SequentialExecutor;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.microsoft.clarity.k.L_2;
import com.revenuecat.purchases.common.Dispatcher;

import io.appmetrica.analytics.impl.D0_2;
import io.appmetrica.analytics.impl.S_2;
import io.appmetrica.analytics.impl.p0_2;
import io.appmetrica.analytics.impl.r4_2;
import io.appmetrica.analytics.impl.w0_2;
import io.appmetrica.analytics.impl.zb;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

// Runs one of several small deferred tasks, selected by taskId, on a target and an argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); each id fixes the runtime types that target and argument
     * must have, or run() fails with ClassCastException.
     */
    public final int taskId;
    /**
     * Second operand of the selected task; depending on taskId it is a callback, a future, a
     * context, a latch, a runnable or a payload, and it may be null only where the branch checks
     * for it.
     */
    public final Object argument;
    /**
     * Primary object the task acts on, usually the owner whose state or method the branch uses.
     */
    public final Object target;

    /**
     * Stores the three values without checking them; a mismatch between taskId and the operand
     * types only shows up when run() casts them.
     */
    public DispatchRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each branch returns right after its work, so no case falls through to the next.
        switch (this.taskId) {
            // Calls the messaging object's a() and sends its value to the callback; any Exception
            // from that call goes to setException instead of propagating to the thread running
            // this task.
            case 0:
                ResultCallback resultCallback = (ResultCallback) this.argument;
                CustomerInfoHandler customerInfoHandler = FirebaseMessaging.l;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                firebaseMessaging.getClass();
                try {
                    resultCallback.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    resultCallback.setException(e);
                    return;
                }
            // Same pattern as case 0 for any ResultProducer: produce() is called once, and the
            // callback gets either its value or its exception.
            case 1:
                ResultCallback resultCallback2 = (ResultCallback) this.argument;
                ResultProducer resultProducer = (ResultProducer) this.target;
                try {
                    resultCallback2.setResult(resultProducer.produce());
                    return;
                } catch (Exception e) {
                    resultCallback2.setException(e);
                    return;
                }
            case 2:
                PerfPreferences perfPreferences = (PerfPreferences) this.target;
                Context context = (Context) this.argument;
                // Loads the preferences lazily and only once: if they are already set, or no
                // context was supplied, the branch does nothing.
                if (perfPreferences.sharedPreferences == null && context != null) {
                    perfPreferences.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 3:
                // Cases 3 to 6 only pass both fields to methods of their target types.
                D0_2.a((D0_2) this.target, (PluginErrorDetails) this.argument);
                return;
            case 4:
                ((p0_2) this.target).a((r4_2) this.argument);
                return;
            case 5:
                w0_2.a((w0_2) this.target, (Context) this.argument);
                return;
            case 6:
                zb.a((zb) this.target, (S_2) this.argument);
                return;
            case 7:
                TraceHandle traceHandle = AppStartTrace.v;
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                appStartTrace.getClass();
                // Builds the trace metric from the argument's builder, then hands it to the
                // target's b field along with the FOREGROUND_BACKGROUND process state.
                TraceMetric traceMetric = (TraceMetric) ((MetricBuilder) this.argument).build();
                ProcessState processState = ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.b.c(traceMetric, processState);
                return;
            case 8:
                // Reports the job finished with false for the reschedule flag, so the scheduler
                // does not queue this job again.
                int jobFlag = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 9:
                ((FontRequestCallback) this.target).onTypefaceRetrieved((Typeface) this.argument);
                return;
            case 10:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                eventDispatcher.getClass();
                EventEntry eventEntry = (EventEntry) this.argument;
                // Unpacks the entry's two parts and passes them as the two arguments of
                // dispatch().
                eventDispatcher.dispatch(eventEntry.first, eventEntry.second);
                return;
            case 11:
                WorkProcessor workProcessor = (WorkProcessor) this.target;
                WorkId workId = (WorkId) this.argument;
                // Notifies every registered listener while holding the processor's lock, so the
                // listener collection cannot change mid-iteration; false is passed as the second
                // argument of onExecuted.
                synchronized (workProcessor.lock) {
                    Iterator it = workProcessor.listeners.iterator();
                    while (it.hasNext()) {
                        ((WorkExecutionListener) it.next()).onExecuted(workId, false);
                    }
                }
                return;
            case 12:
                WorkerRunner workerRunner = (WorkerRunner) this.target;
                BaseFuture pendingFuture = (SettableResult) this.argument;
                // Propagates cancellation only: if the runner's result future holds a cancellation
                // marker, the pending future is cancelled with interruption, and otherwise nothing
                // happens.
                if (workerRunner.resultFuture.value instanceof CancellationMarker) {
                    pendingFuture.cancel(true);
                    return;
                }
                return;
            case 13:
                StopWorkRunner stopWorkRunner = (StopWorkRunner) this.target;
                Intrinsics.checkNotNullParameter(stopWorkRunner, "this$0");
                WorkToken workToken = (WorkToken) this.argument;
                // Stops the work identified by the token through the runner's scheduler, passing 3
                // as the second argument of stopWork.
                Intrinsics.checkNotNullParameter(workToken, "$token");
                ((WorkScheduler) stopWorkRunner.scheduler).stopWork(workToken, 3);
                return;
            case 14:
                List list = (List) this.target;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                StateTracker stateTracker = (StateTracker) this.argument;
                Intrinsics.checkNotNullParameter(stateTracker, "this$0");
                // Gives each listener in the list the tracker's current state, read afresh on each
                // loop pass.
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ((StateListener) it2.next()).onStateChanged(stateTracker.currentState);
                }
                return;
            case 15:
                LateProvider lateProvider = (LateProvider) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                // Enforces single assignment: a second provide attempt sees a delegate other than
                // NOT_PROVIDED and throws before changing anything.
                if (lateProvider.delegate != LateProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // Takes the pending handler and installs the new delegate in one locked step, so
                // only this call receives that handler.
                synchronized (lateProvider) {
                    handler = lateProvider.handler;
                    lateProvider.handler = null;
                    lateProvider.delegate = valueProvider;
                }
                // Calls the handler outside the lock, so its code can run without holding the
                // provider's monitor.
                handler.handle(valueProvider);
                return;
            case 16:
                LazyProviderSet lazyProviderSet = (LazyProviderSet) this.target;
                ValueProvider valueProvider2 = (ValueProvider) this.argument;
                synchronized (lazyProviderSet) {
                    // While values is still null, the provider is queued for later; once values
                    // exists, the provider is resolved at once and its value is added.
                    if (lazyProviderSet.values == null) {
                        lazyProviderSet.providers.add(valueProvider2);
                    } else {
                        lazyProviderSet.values.add(valueProvider2.get());
                    }
                }
                return;
            case 17:
                ForegroundInfoTask foregroundInfoTask = (ForegroundInfoTask) this.target;
                SettableResult foregroundFuture = (SettableResult) this.argument;
                // If the task's own future was cancelled, the foreground future is cancelled too;
                // otherwise it is linked to the worker's asynchronous foreground-info result.
                if (!(foregroundInfoTask.future.value instanceof CancellationMarker)) {
                    foregroundFuture.setFuture(foregroundInfoTask.worker.getForegroundInfoAsync());
                    return;
                } else {
                    foregroundFuture.cancel(true);
                    return;
                }
            case 18:
                PriorityThreadFactory priorityThreadFactory = (PriorityThreadFactory) this.target;
                // Applies the factory's thread priority and, if one is set, its StrictMode policy
                // to the current thread before running the wrapped runnable on it.
                android.os.Process.setThreadPriority(priorityThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 19:
                Callable callable = (Callable) this.target;
                // Runs the callable and settles the handler's future with either its return value
                // or the Exception it threw.
                BaseResolvableFuture resolvableFuture = (ResolvableFuture) ((CustomerInfoHandler) this.argument).future;
                try {
                    resolvableFuture.set(callable.call());
                    return;
                } catch (Exception e) {
                    resolvableFuture.setException(e);
                    return;
                }
            case 20:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                ListenableResult listenableResult = (ListenableResult) this.argument;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                synchronized (constraintTrackingWorker.b) {
                    // Under the worker's lock, if flag c is set the future d completes with a
                    // retry result; otherwise d follows the delegate's listenable result.
                    if (constraintTrackingWorker.c) {
                        SettableResult future = constraintTrackingWorker.d;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = WorkerLog.TAG;
                        future.set(new RetryResult());
                    } else {
                        constraintTrackingWorker.d.setFuture(listenableResult);
                    }
                }
                return;
            // Runs a blocking Drive restore and network calls, so this branch must not run on the
            // main thread; results are reported back through runOnUiThread.
            case 21:
                GoogleDriveActivity googleDriveActivity = (GoogleDriveActivity) this.target;
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) this.argument;
                int driveFlag = GoogleDriveActivity.DEFAULT_FLAG;
                try {
                    // Builds an OAuth2 credential with the Drive file scope for the signed-in
                    // account, then a Drive client that uses it.
                    GoogleAccountCredential usingOAuth2 = GoogleAccountCredential.usingOAuth2(googleDriveActivity, CollectionsKt.listOf("https://www.googleapis.com/auth/drive.file"));
                    usingOAuth2.setSelectedAccount(googleSignInAccount.getAccount());
                    Drive build = new Drive.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), usingOAuth2).setApplicationName("Voice Recorder").build();
                    // Lists every non-folder file that is not in the trash, asking only for id,
                    // name and mime type.
                    FileList execute = build.files().list().setQ("mimeType != 'application/vnd.google-apps.folder' and trashed = false").setFields("files(id, name, mimeType)").execute();
                    ContentResolver contentResolver = googleDriveActivity.getContentResolver();
                    // Collects the display names of audio already in the MyRecordings music
                    // folder, and this set drives the skip test below. For example, if "a.m4a" is
                    // on the device and Drive holds "a.m4a" and "b.m4a", only "b.m4a" is
                    // downloaded.
                    Set linkedHashSet = new LinkedHashSet();
                    String[] strArr = {"_display_name"};
                    Cursor query = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, strArr, "relative_path = ?", new String[]{Environment.DIRECTORY_MUSIC + "/MyRecordings/"}, null);
                    // A null cursor leaves the set empty, so every listed Drive file is treated as
                    // missing.
                    if (query != null) {
                        try {
                            int columnIndex = query.getColumnIndex("_display_name");
                            while (query.moveToNext()) {
                                String string = query.getString(columnIndex);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                linkedHashSet.add(string);
                            }
                            // Closes the cursor after reading; on failure the catch path closes it
                            // with the original throwable and rethrows that throwable.
                            CloseableUtils.closeFinally(query, null);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableUtils.closeFinally(query, th);
                                throw th2;
                            }
                        }
                    }
                    for (File file : execute.getFiles()) {
                        // Names are matched exactly, so a same-named file is skipped even if its
                        // contents differ.
                        if (!linkedHashSet.contains(file.getName())) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", file.getName());
                            String mimeType = file.getMimeType();
                            // Falls back to a generic audio type when Drive reports none.
                            if (mimeType == null) {
                                mimeType = "audio/*";
                            }
                            contentValues.put("mime_type", mimeType);
                            contentValues.put("relative_path", Environment.DIRECTORY_MUSIC + "/MyRecordings");
                            // Creates the MediaStore entry first; if the insert returns null the
                            // file is skipped with no log line.
                            Uri insert = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                            if (insert != null) {
                                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                                if (openOutputStream != null) {
                                    try {
                                        // Streams the file's content from Drive straight into the
                                        // new MediaStore entry, and the stream is closed on both
                                        // the success and the failure path.
                                        build.files().get(file.getId()).executeMediaAndDownloadTo(openOutputStream);
                                        CloseableUtils.closeFinally(openOutputStream, null);
                                    } catch (Throwable th3) {
                                        try {
                                            throw th3;
                                        } catch (Throwable th4) {
                                            CloseableUtils.closeFinally(openOutputStream, th3);
                                            throw th4;
                                        }
                                    }
                                }
                                // Logged after insert succeeds, even if openOutputStream returned
                                // null and nothing was written.
                                Log.d("RESTORE", "File restored: " + file.getName());
                            }
                        } else {
                            Log.d("RESTORE", "Skipped existing file: " + file.getName());
                        }
                    }
                    // Saves the restore time only after the whole loop has finished without an
                    // exception.
                    googleDriveActivity.getSharedPreferences("DrivePrefs", 0).edit().putLong("last_restore_time", System.currentTimeMillis()).apply();
                    // Notifier mode 0 reports success on the UI thread; mode 1, in the catch
                    // below, reports failure.
                    googleDriveActivity.runOnUiThread(new RestoreResultNotifier(googleDriveActivity, 0));
                    return;
                } catch (Exception e) {
                    // Any Exception from the credential, the listing, the query or a download ends
                    // the whole restore here, and files written before the failure stay on the
                    // device.
                    Log.e("RESTORE", "Error restoring files: " + e.getMessage(), e);
                    googleDriveActivity.runOnUiThread(new RestoreResultNotifier(googleDriveActivity, 1));
                    return;
                }
            case 22:
                // Registers the callback with the dispatcher's back invoker.
                BackDispatcher._access$addObserverForBackInvoker((BackDispatcher) this.target, (BackCallback) this.argument);
                return;
            case 23:
                ReportTransport reportTransport = (ReportTransport) this.target;
                reportTransport.getClass();
                // Requests an upload at HIGHEST priority for the transport's route. An
                // SQLException is swallowed, so the latch below is always counted down and a
                // thread waiting on it is released.
                try {
                    FragmentListenBinding fragmentListenBinding = reportTransport.dataTransport;
                    SendPriority sendPriority = SendPriority.HIGHEST;
                    TransportRoute route = ((TransportRoute) fragmentListenBinding.transportContext).withPriority(sendPriority);
                    TransportEngine.getInstance().uploader.upload(route, 1);
                } catch (SQLException unused) {
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            case 24:
                Runnable runnable = (Runnable) this.argument;
                SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
                sequentialExecutor.getClass();
                // The finally block makes the executor schedule its next task even when this
                // runnable throws, so one failing task does not stall the queue.
                try {
                    runnable.run();
                    return;
                } finally {
                    sequentialExecutor.scheduleNext();
                }
            case 25:
                // Cases 25 to 28 and the default only pass both fields, in the order shown, to
                // static helpers of their target types.
                Dispatcher.b((Runnable) this.target, (Dispatcher) this.argument);
                return;
            case 26:
                com.microsoft.clarity.i.r_2.a((com.microsoft.clarity.i.r_2) this.target, (Activity) this.argument);
                return;
            case 27:
                com.microsoft.clarity.i.r_2.a((com.microsoft.clarity.i.r_2) this.target, (ClarityCallback) this.argument);
                return;
            case 28:
                L_2.b((WebView) this.target, (L_2) this.argument);
                return;
            default:
                // Reached by every id not listed above, including negative ones.
                com.microsoft.clarity.k.n.a((com.microsoft.clarity.k.n) this.target, (Activity) this.argument);
                return;
        }
    }
}
