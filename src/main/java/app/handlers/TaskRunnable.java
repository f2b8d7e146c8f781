/*
 * Bundles many small deferred tasks into one Runnable type. The final kind field, fixed at
 * construction, picks a branch of run, and payload and target carry the objects that branch casts
 * and works on. Instances are handed to executors, handlers or views, and several branches re-post
 * this same instance so one object repeats until its condition holds: overlay-permission polling
 * every 500 ms, silence sampling every second, and drag settling on each animation frame. Kind 5
 * is the worker of an OrderedExecutor: it drains that executor's queue through drainQueue and
 * reports its state through toString. The last kinds answer billing callbacks with a timeout or a
 * forwarded response.
 */
package app.handlers;

import ads.bidding.AdActivityHolder;
import ads.bidding.AdSignalException;
import ads.bidding.AppSettings;
import ads.bidding.ConfigKey;
import ads.bidding.ConfigKeys;
import ads.bidding.ConfigLoader;
import ads.bidding.FlagHolder;
import ads.bidding.ForegroundUpdate;
import ads.bidding.ItemFactory;
import ads.bidding.QueueEntry;
import ads.bidding.RecordingBinding;
import ads.bidding.ReportEvent;
import ads.bidding.SignalProcessor;
import ads.bidding.TaskItem;
import ads.bidding.TaskQueue;
import ads.bidding.ViewTimer;

import adconfig.ClientRegistry;
import adconfig.FlagRegistry;

import adcore.AdServices;

import adlog.AdLogger;

import adoverlay.AdOverlay;

import adprefs.AdLog;
import adprefs.AdPreferences;

import adsignals.CallStateListener;
import adsignals.JsClickInterface;
import adsignals.RecordStateObserver;
import adsignals.RecordingFragment;
import adsignals.SignalCacheManager;
import adsignals.SignalRequest;

import adviews.BannerAdView;

import app.ipc.data.BillingHolder;
import billing.BillingLog;
import app.ipc.data.ListSource;
import app.ipc.data.PurchaseResult;

import billing.BillingConnection;
import billing.BillingDefaults;
import billing.BillingResponse;
import billing.LiveDataObserver;
import billing.ProductDetailsCallback;
import billing.PurchaseListener;
import billing.PurchasesQueryCallback;

import bindings.BindingController;

import dragging.DragTracker;

import dynamic.HandleWrapper;
import dynamic.WrappedHandle;

import fragments.FragmentUtils;
import fragments.TransitionCallback;

import functions.BooleanCallback;
import functions.ListMath;

import futures.CancelledMarker;
import futures.SettableResult;

import loaders.BackgroundLoad;

import sequential.OrderedExecutor;

import signalevents.SignalEvent;

import signaling.SignalChannel;
import signaling.SignalMessage;

import views.ViewRegistry;

import work.ForegroundDetails;
import work.WorkLogger;

import workrunner.ForegroundRunnable;
import workrunner.ForegroundUpdater;
import workrunner.SerialRunner;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.A_2;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.Guide1.NewPermission_Activity;
import com.evvatec.audiorecorderapp.Service.RecordingService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose behaviour is selected by {@code kind}; each case runs one small deferred task.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run and toString. Kinds 0 to 28 are matched explicitly; any other value
    * falls into the default billing-timeout branch.
    */
   public final int kind;
   /**
    * Cast to a different type in each branch, so a payload that does not match the kind fails with
    * ClassCastException when run is called.
    */
   public final Object payload;
   /**
    * Not final because drainQueue stores the task currently running here and clears it afterward;
    * toString reads it to show what the worker is doing.
    */
   public Object target;

   /**
    * Builds the kind 5 queue worker. Target starts null, so toString reports the executor state
    * until a task starts.
    */
   public TaskRunnable(OrderedExecutor executor) {
      this.kind = 5;
      this.payload = executor;
   }

   public TaskRunnable(int kind, Object payload, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Same assignments as the three-argument constructor with a different argument order; the
    * boolean only selects this overload and its value is not read.
    */
   public TaskRunnable(Object target, Object payload, int kind, boolean overloadMarker) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Keeps kind, target and payload; the first argument is not stored.
    */
   public TaskRunnable(Object owner, Object target, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Kind 11 settles a swipe-dismiss drag: the behavior goes in payload and the view that re-posts
    * the task goes in target.
    */
   public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean overloadMarker) {
      this.kind = 11;
      this.payload = behavior;
      this.target = view;
   }

   /**
    * Takes element 0 of the TaskItem array in payload, wraps it with ItemFactory and pushes the
    * entry onto the front of the observer's pending queue, so it is taken before entries already
    * waiting. A null element adds nothing.
    */
   private final void enqueueFirst() {
      TaskItem item = ((TaskItem[])this.payload)[0];
      if (item != null) {
         TaskQueue queue = ((RecordStateObserver)this.target).pendingQueue;
         QueueEntry entry = ItemFactory.create(item);
         // The insertion holds the queue's own monitor, so it is atomic with respect to any code
         // that synchronizes on the same queue.
         synchronized (queue) {
            queue.entries.addFirst(entry);
         }
      }
   }

   /**
    * Serializes the signal request and its response into one JSON string and stores it under the
    * listener's cache key. Nothing is written when the key is empty or the cache manager reports
    * it is disabled.
    */
   private final void writeCacheEntry() {
      CallStateListener listener = (CallStateListener)this.target;
      SignalRequest request = (SignalRequest)this.payload;
      SignalCacheManager cacheManager = listener.cacheManager;
      String cacheKey = listener.cacheKey;
      if (!TextUtils.isEmpty(cacheKey) && !cacheManager.isDisabled()) {
         JSONObject object = new JSONObject();
         String s;
         // The labelled block lets a missing response leave early with an empty string, which the
         // check below treats as nothing to write; the normal path ends with the full JSON text.
         buildString: {
            try {
               JSONObject signalRequest = new JSONObject();
               signalRequest.put("params", request.params);
               signalRequest.put("signal_dictionary", ClientRegistry.instance.serializer.toJson(request.signalDictionary));
               object.put("sr", signalRequest);
               String responseData = request.responseData;
               // Without response data no entry is stored, even though the request part has
               // already been built.
               if (TextUtils.isEmpty(responseData)) {
                  s = "";
                  break buildString;
               }
               // The response text is first passed through SignalCacheManager.prepare, then
               // encoded as UTF-8 bytes and Base64. Flag 10 combines URL_SAFE (8) and NO_WRAP (2),
               // so the result holds no padding-sensitive line breaks.
               object.put("rs", Base64.encodeToString(SignalCacheManager.prepare(responseData).getBytes(StandardCharsets.UTF_8), 10));
               // Stores the write time in milliseconds from the shared clock alongside the
               // payload.
               object.put("ts_ms", AdServices.instance.clock.currentTimeMillis());
            } catch (JSONException e) {
               // After reporting, execution continues to the toString below, so any fields already
               // put into the object are still serialized and written.
               AdServices.instance.errorReporter.report("DiskCachingManager.createStringToWrite", e);
            }
            s = object.toString();
         }

         // Only a non-empty string reaches the store, which skips the empty-response case.
         if (!TextUtils.isEmpty(s)) {
            RecordingFragment store = cacheManager.store;
            // Loading the store before taking its lock ensures the editor exists when putString is
            // called.
            store.ensureLoaded();
            synchronized (store.lock) {
               // commit writes synchronously on whatever thread runs this task.
               store.editor.putString(cacheKey, s).commit();
            }
         }
      }
   }

   /**
    * Runs queued tasks until the queue is empty. State 4 marks the worker as running, 1 as idle.
    */
   public void drainQueue() {
      // Becomes 1 once this call has claimed the executor; the claim is attempted only on the
      // first loop pass.
      int started = 0;
      boolean interrupted = false;
      try {
         while (true) {
            synchronized (((OrderedExecutor)this.payload).queue) {
               if (started == 0) {
                  OrderedExecutor executor = (OrderedExecutor)this.payload;
                  // State 4 means another worker is already draining, so this call returns without
                  // polling. This keeps at most one drain per executor among callers that check
                  // state under the queue lock.
                  if (executor.state == 4) {
                     return;
                  }
                  // Counts each successful claim of the worker role, once per drain rather than
                  // once per task.
                  executor.runCount += 1L;
                  executor.state = 4;
                  started = 1;
               }
               // Polling and the reset to idle happen under the same lock as submission, so a
               // submitter sees either a running worker that will take its task or an idle state
               // that lets it start a new one.
               if ((this.target = (Runnable)((OrderedExecutor)this.payload).queue.poll()) == null) {
                  ((OrderedExecutor)this.payload).state = 1;
                  return;
               }
            }
            // Clears the interrupt flag before each task so an interrupt raised by one task does
            // not reach the next. Any interrupt seen is remembered and restored in the outer
            // finally.
            interrupted |= Thread.interrupted();
            try {
               ((Runnable)this.target).run();
            } catch (RuntimeException e) {
               // A RuntimeException is logged and the loop moves on to the next task; an Error
               // escapes to the kind 5 branch.
               OrderedExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable)this.target, e);
            } finally {
               // Clearing target after every task, even a failing one, stops toString from naming
               // a finished task.
               this.target = null;
            }
         }
      } finally {
         // Re-asserts the interrupt on the worker thread once draining ends, so the thread's owner
         // still sees it.
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   @Override
   public final void run() {
      // Each branch casts payload and target to its own types and returns once its single step is
      // done.
      switch(this.kind) {
      // Applies the continuation held by the listener to the result of the source task in target.
      // The task it returns then forwards success, failure or cancellation back to the listener;
      // any failure along the way is set on the listener directly.
      case 0: {
         ContinuationListener listener = (ContinuationListener)this.payload;
         TaskHandle next;
         try {
            // getResult can throw ValueSource, which wraps the source task's failure.
            next = ((ResultContinuation)listener.continuation).then(((TaskHandle)this.target).getResult());
         } catch (ValueSource e) {
            // Unwraps the cause when it is an Exception, so the listener sees the original failure
            // rather than the wrapper.
            if (e.getCause() instanceof Exception) {
               listener.setException((Exception)e.getCause());
               return;
            }
            listener.setException(e);
            return;
         } catch (CancellationException e) {
            listener.cancel();
            return;
         } catch (Exception e) {
            listener.setException(e);
            return;
         }

         // A continuation that returns null fails the listener instead of leaving it pending.
         if (next == null) {
            listener.setException(new NullPointerException("Continuation returned null"));
         } else {
            // The same executor is passed to all three listener registrations.
            SimpleExecutor executor = ExecutorHolder.immediate;
            next.addSuccessListener(executor, listener);
            next.addFailureListener(executor, listener);
            next.addCancelListener(executor, listener);
         }
         return;
      }
      // Calls the Callable in payload and completes the task in target with its value. Checked
      // exceptions are set as they are; other throwables are wrapped in RuntimeException, so the
      // task completes on every path.
      case 1: {
         CompletableTask task = (CompletableTask)this.target;
         try {
            task.setResult(((Callable)this.payload).call());
         } catch (Exception e) {
            task.setException(e);
         } catch (Throwable e) {
            task.setException(new RuntimeException(e));
         }
         return;
      }
      // The finally block schedules the SerialRunner's next task even when this one throws, so one
      // failing task does not stall the serial queue.
      case 2:
         try {
            ((Runnable)this.payload).run();
         } finally {
            synchronized (((SerialRunner)this.target).lock) {
               ((SerialRunner)this.target).scheduleNext();
            }
         }
         return;
      // Does nothing if the foreground future is already cancelled. Otherwise it waits for the
      // worker's foreground details, posts an update to the updater's executor and chains the
      // future to that update's result.
      case 3:
         if (!(((ForegroundRunnable)this.payload).future.value instanceof CancelledMarker)) {
            try {
               // get blocks until the target result is ready. Any throwable, including the
               // null-details exception below, is caught and sets the foreground future's
               // exception.
               ForegroundDetails details = (ForegroundDetails)((SettableResult)this.target).get();
               if (details == null) {
                  String message = "Worker was marked important (" + ((ForegroundRunnable)this.payload).workSpec.workerName
                        + ") but did not provide ForegroundInfo";
                  throw new IllegalStateException(message);
               }
               WorkLogger.get().debug(ForegroundRunnable.TAG, "Updating notification for " + ((ForegroundRunnable)this.payload).workSpec.workerName);
               ForegroundRunnable foreground = (ForegroundRunnable)this.payload;
               SettableResult future = foreground.future;
               ForegroundUpdater updater = foreground.updater;
               Context context = foreground.context;
               UUID id = foreground.worker.getId();
               SettableResult result = new SettableResult();
               ForegroundUpdate update = new ForegroundUpdate(updater, result, id, details, context, 5);
               updater.executor.execute(update);
               // Links the outer future to the update's result, so it completes when the
               // notification update does.
               future.setFuture(result);
            } catch (Throwable e) {
               ((ForegroundRunnable)this.payload).future.setException(e);
            }
         }
         return;
      case 4: {
         // Payload is a start time from elapsedRealtime. For example, a start of 10000 and a
         // current reading of 10250 record 250 ms under cld_r.
         long elapsed = AdServices.instance.clock.elapsedRealtime() - (Long)this.payload;
         ViewTimer.record((ReportEvent)this.target, "cld_r", elapsed);
         return;
      }
      case 5:
         // drainQueue catches RuntimeExceptions itself, so only Errors reach this handler.
         // Resetting the state to idle under the queue lock lets a later submission start a new
         // worker before the Error is rethrown.
         try {
            this.drainQueue();
            return;
         } catch (Error e) {
            synchronized (((OrderedExecutor)this.payload).queue) {
               ((OrderedExecutor)this.payload).state = 1;
            }
            throw e;
         }
      case 6: {
         // Unwraps the handle to a View and attaches it to the loader's banner container.
         View view = (View)HandleWrapper.unwrap((WrappedHandle)this.payload);
         ((BannerAdView)((ConfigLoader)this.target).container).addView(view);
         return;
      }
      case 7:
         ((AdOverlay)((AdActivityHolder)this.target).overlay).activity.getWindow().setBackgroundDrawable((BitmapDrawable)this.payload);
         return;
      // Polls the draw-over-other-apps permission. Until it is granted, the same instance re-posts
      // itself on the payload handler every 500 ms; once granted, the activity's
      // onOverlayPermissionGranted runs once and polling stops.
      case 8: {
         MainActivity activity = (MainActivity)this.target;
         if (Settings.canDrawOverlays(activity)) {
            boolean overlayFlag = MainActivity.overlayFlag;
            activity.onOverlayPermissionGranted();
         } else {
            ((Handler)this.payload).postDelayed(this, 500L);
         }
         return;
      }
      // Same 500 ms permission polling as kind 8, for the settings activity.
      case 9: {
         SettingActivity activity = (SettingActivity)this.target;
         if (Settings.canDrawOverlays(activity)) {
            int overlayState = SettingActivity.overlayState;
            activity.onOverlayPermissionGranted();
         } else {
            ((Handler)this.payload).postDelayed(this, 500L);
         }
         return;
      }
      // Loads the ad preferences from the admob SharedPreferences file (mode 0, private) into the
      // manager's fields under its lock. Each read uses the current field value as its default, so
      // absent keys keep their prior values.
      case 10: {
         AdPreferences preferences = (AdPreferences)this.target;
         SharedPreferences sharedPreferences = ((Context)this.payload).getSharedPreferences("admob", 0);
         SharedPreferences.Editor editor = sharedPreferences.edit();

         try {
            Object lock;
            lock = preferences.lock;
            synchronized (lock) {
               preferences.sharedPreferences = sharedPreferences;
               preferences.editor = editor;
               if (PlatformVersion.isAtLeastM()) {
                  NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
               }

               preferences.useHttps = preferences.sharedPreferences.getBoolean("use_https", preferences.useHttps);
               preferences.contentUrlOptedOut = preferences.sharedPreferences.getBoolean("content_url_opted_out", preferences.contentUrlOptedOut);
               preferences.contentUrlHashes = preferences.sharedPreferences.getString("content_url_hashes", preferences.contentUrlHashes);
               preferences.gadIdless = preferences.sharedPreferences.getBoolean("gad_idless", preferences.gadIdless);
               preferences.contentVerticalOptedOut = preferences.sharedPreferences.getBoolean("content_vertical_opted_out", preferences.contentVerticalOptedOut);
               preferences.contentVerticalHashes = preferences.sharedPreferences.getString("content_vertical_hashes", preferences.contentVerticalHashes);
               preferences.versionCode = preferences.sharedPreferences.getInt("version_code", preferences.versionCode);
               // When the settings flag and the registry override are both on, app settings are
               // reset to an empty JSON string with a 0 timestamp instead of being read.
               if ((Boolean)FlagHolder.settingsFlag.get() && FlagRegistry.instance.flags.overrideEnabled) {
                  preferences.appSettings = new AppSettings("", 0L);
               } else {
                  String json = preferences.sharedPreferences.getString("app_settings_json", preferences.appSettings.json);
                  long lastUpdateMs = preferences.sharedPreferences.getLong("app_settings_last_update_ms", preferences.appSettings.lastUpdateMs);
                  preferences.appSettings = new AppSettings(json, lastUpdateMs);
               }

               preferences.appLastBackgroundTimeMs = preferences.sharedPreferences.getLong("app_last_background_time_ms", preferences.appLastBackgroundTimeMs);
               preferences.requestInSessionCount = preferences.sharedPreferences.getInt("request_in_session_count", preferences.requestInSessionCount);
               preferences.firstAdReqTimeMs = preferences.sharedPreferences.getLong("first_ad_req_time_ms", preferences.firstAdReqTimeMs);
               preferences.neverPoolSlots = preferences.sharedPreferences.getStringSet("never_pool_slots", preferences.neverPoolSlots);
               preferences.displayCutout = preferences.sharedPreferences.getString("display_cutout", preferences.displayCutout);
               preferences.appMeasurementNpa = preferences.sharedPreferences.getInt("app_measurement_npa", preferences.appMeasurementNpa);
               preferences.sdAppMeasureNpa = preferences.sharedPreferences.getInt("sd_app_measure_npa", preferences.sdAppMeasureNpa);
               preferences.sdAppMeasureNpaTs = preferences.sharedPreferences.getLong("sd_app_measure_npa_ts", preferences.sdAppMeasureNpaTs);
               preferences.inspectorInfo = preferences.sharedPreferences.getString("inspector_info", preferences.inspectorInfo);
               preferences.linkedDevice = preferences.sharedPreferences.getBoolean("linked_device", preferences.linkedDevice);
               preferences.linkedAdUnit = preferences.sharedPreferences.getString("linked_ad_unit", preferences.linkedAdUnit);
               preferences.inspectorUiStorage = preferences.sharedPreferences.getString("inspector_ui_storage", preferences.inspectorUiStorage);
               preferences.tcString = preferences.sharedPreferences.getString("IABTCF_TCString", preferences.tcString);
               preferences.gadHasConsentForCookies = preferences.sharedPreferences.getInt("gad_has_consent_for_cookies", preferences.gadHasConsentForCookies);

               try {
                  // An absent key yields an empty object; malformed stored JSON is logged and
                  // leaves the previous value in place.
                  preferences.nativeAdvancedSettings = new JSONObject(preferences.sharedPreferences.getString("native_advanced_settings", "{}"));
               } catch (JSONException e) {
                  AdLogger.warn("Could not convert native advanced settings to json object", e);
               }

               // Runs inside the lock after every field is assigned. If anything earlier throws,
               // control jumps to the outer catch and onInitialized is skipped.
               preferences.onInitialized();
            }
         } catch (Throwable e) {
            // Any throwable from loading is reported and logged rather than propagated, so the
            // background thread running this task is not ended by it.
            AdServices.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
            AdLog.logError("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e);
         }

         return;
      }
      // While the drag tracker exists and still needs settling, re-posts this task for the next
      // animation frame of the target view. It stops once settling finishes or no tracker is
      // found.
      case 11: {
         DragTracker tracker = DragTracker.of((SwipeDismissBehavior)this.payload);
         if (tracker != null && tracker.continueSettling()) {
            WeakHashMap registry = ViewRegistry.views;
            ((View)this.target).postOnAnimation(this);
         }
         return;
      }
      case 12: {
         RecordingBinding binding = (RecordingBinding)this.target;
         // Binds the recording binding held in target through the payload controller.
         BindingController.bind((BindingController)this.payload, binding);
         return;
      }
      case 13: {
         View view = (View)this.target;
         // Passes the payload rectangle and the target view to FragmentUtils.fillBounds.
         FragmentUtils.fillBounds((Rect)this.payload, view);
         return;
      }
      case 14:
         ((TransitionCallback)this.target).complete();
         // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is enabled
         // for the FragmentManager tag.
         if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Transition for operation " + (A_2)this.payload + "has completed");
         }
         return;
      // Removes the target operation from both of the controller's lists, b and c.
      case 15: {
         androidx.fragment.app.f_2 controller = (androidx.fragment.app.f_2)this.payload;
         ArrayList operations = controller.b;
         A_2 operation = (A_2)this.target;
         operations.remove(operation);
         controller.c.remove(operation);
         return;
      }
      // Same 500 ms polling as kind 8, but the roles are swapped: the activity is in payload and
      // the handler is in target. Once permission is granted, the activity is also finished.
      case 16: {
         NewPermission_Activity activity = (NewPermission_Activity)this.payload;
         if (Settings.canDrawOverlays(activity)) {
            activity.onOverlayPermissionGranted();
            activity.finish();
         } else {
            ((Handler)this.target).postDelayed(this, 500L);
         }
         return;
      }
      case 17:
         this.enqueueFirst();
         return;
      case 18:
         this.writeCacheEntry();
         return;
      // Parses the payload URL and appends click signals. The optional processor is used only when
      // the click-signals flag is on and a processor exists; otherwise the default appender is
      // used.
      case 19: {
         JsClickInterface jsInterface = (JsClickInterface)this.target;
         Uri uri = Uri.parse((String)this.payload);
         try {
            ConfigKey key = ConfigKeys.clickSignalsFlag;
            boolean enabled = (Boolean)FlagRegistry.instance.flags.get(key);
            WebView webView = jsInterface.webView;
            Context context = jsInterface.context;
            SignalProcessor processor = jsInterface.optionalProcessor;
            if (enabled && processor != null) {
               uri = processor.appendSignals(uri, context, webView, null);
            } else {
               uri = jsInterface.signalAppender.appendSignals(uri, context, webView, null);
            }
         } catch (AdSignalException e) {
            AdLogger.error("Failed to append the click signal to URL: ", e);
            AdServices.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
         }
         jsInterface.clickHandler.handleClick(uri.toString(), null, null, null);
         return;
      }
      case 20: {
         // Samples the recorder amplitude every second and pauses or resumes on silence.
         RecordingService service = (RecordingService)this.target;
         MediaRecorder recorder = service.recorder;
         // A null recorder ends the cycle: nothing is sampled or re-posted.
         if (recorder != null) {
            int maxAmplitude = recorder.getMaxAmplitude();
            ArrayList amplitudes = (ArrayList)this.payload;
            // Keeps a sliding window of at most 5 samples. For example, a window of 100, 200, 300,
            // 400, 500 that receives 600 drops 100 and becomes 200 through 600 before averaging.
            if (amplitudes.size() >= 5) {
               amplitudes.remove(0);
            }
            amplitudes.add(Integer.valueOf(maxAmplitude));
            int average = (int)ListMath.average(amplitudes);
            Log.d("AMPLITUDE_LOG", "Average Amplitude: " + average);
            int threshold = service.silenceThreshold;
            kotlin.jvm.functions.Function1 callback = service.silenceCallback;
            if (average < threshold) {
               // The first quiet sample records when silence began, and later quiet samples
               // measure from it. With silenceDurationMs 3000, quiet samples at 0, 1000, 2000 and
               // 3000 ms pause at the fourth, since 3000 is at least 3000.
               if (service.silenceStartTime == null) {
                  service.silenceStartTime = System.currentTimeMillis();
               }
               long currentTimeMillis = System.currentTimeMillis();
               Long silenceStart = service.silenceStartTime;
               long silentFor = currentTimeMillis - (silenceStart != null ? silenceStart.longValue() : 0L);
               long silenceDurationMs = service.silenceDurationMs;
               // The paused check keeps the callback and pauseRecording from firing again on each
               // quiet second after the first pause.
               if (silentFor >= silenceDurationMs && !service.paused) {
                  Log.d("SILENCE_LOG", "Silence detected for " + silenceDurationMs + " ms. Pausing recording.");
                  callback.invoke(Boolean.TRUE);
                  service.pauseRecording();
                  // Clearing the window after pausing makes the next decision rest on fresh
                  // samples only.
                  amplitudes.clear();
               }
            } else {
               // Any sample at or above the threshold resets the silence timer; recording resumes
               // only if it was paused.
               service.silenceStartTime = null;
               if (service.paused) {
                  Log.d("SILENCE_LOG", "Sound detected. Resuming recording...");
                  callback.invoke(Boolean.FALSE);
                  service.resumeRecording();
               }
            }
            // Re-posts every 1000 ms only while the service's handler is set, so clearing that
            // handler stops sampling.
            Handler handler = service.silenceHandler;
            if (handler != null) {
               handler.postDelayed(this, 1000L);
            }
         }
         return;
      }
      case 21:
         ((SignalChannel)this.payload).deliver((SignalMessage)this.target);
         return;
      case 22: {
         // Dispatches cancellation or completion depending on the load's cancelled flag, then sets
         // status 3 after dispatch has returned.
         BackgroundLoad load = (BackgroundLoad)this.payload;
         Object result = this.target;
         if (load.cancelled.get()) {
            load.loader.dispatchOnCancelled(load, result);
         } else {
            load.loader.dispatchOnLoadComplete(load, result);
         }
         load.status = 3;
         return;
      }
      case 23:
         ((SignalChannel)this.target).deliver((SignalEvent)this.payload);
         return;
      case 24: {
         // Reports the timeout result with codes 24 and 9, then answers the purchases query with
         // that response and the shared empty purchase result.
         BillingConnection connection = (BillingConnection)this.target;
         BillingResponse response = BillingDefaults.timeoutResult;
         connection.reportResult(24, 9, response);
         ListSource defaultList = BillingHolder.defaultList;
         PurchaseResult purchases = PurchaseResult.empty;
         ((PurchasesQueryCallback)this.payload).onQueryPurchasesResponse(response, purchases);
         return;
      }
      case 25: {
         // Acts as a watchdog: if the future is still pending, it is cancelled with interruption
         // and the optional payload action runs. A future that has already finished is left alone.
         Future future = (Future)this.target;
         if (!future.isDone() && !future.isCancelled()) {
            future.cancel(true);
            BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!");
            Runnable onTimeout = (Runnable)this.payload;
            if (onTimeout != null) {
               onTimeout.run();
            }
         }
         return;
      }
      case 26: {
         // Timeout path for purchase history: codes 24 and 11, then the observer receives the
         // timeout response with a null list.
         BillingConnection connection = (BillingConnection)this.target;
         BillingResponse response = BillingDefaults.timeoutResult;
         connection.reportResult(24, 11, response);
         ((LiveDataObserver)this.payload).onPurchaseHistoryResponse(response, null);
         return;
      }
      case 27: {
         // Timeout path for product details: codes 24 and 7, then the callback receives a fresh
         // empty list.
         BillingConnection connection = (BillingConnection)this.target;
         BillingResponse response = BillingDefaults.timeoutResult;
         connection.reportResult(24, 7, response);
         ArrayList list = new ArrayList<>();
         ((ProductDetailsCallback)this.payload).onProductDetailsResponse(response, list);
         return;
      }
      case 28: {
         // Forwards the payload response to the broadcast manager's listener with null purchases,
         // or only logs a warning when no listener is set.
         BillingConnection connection = (BillingConnection)this.target;
         BillingResponse response = (BillingResponse)this.payload;
         if ((PurchaseListener)connection.broadcastManager.listener != null) {
            ((PurchaseListener)connection.broadcastManager.listener).onPurchasesUpdated(response, null);
         } else {
            BillingLog.warn("BillingClient", "No valid listener is set in BroadcastManager");
         }
         return;
      }
      default: {
         // Any unmatched kind reports a timeout with codes 24 and 3 and passes the timeout
         // response to the payload callback's a method.
         BillingConnection connection = (BillingConnection)this.target;
         BillingResponse response = BillingDefaults.timeoutResult;
         connection.reportResult(24, 3, response);
         ((com.revenuecat.purchases.google.usecase.a_2)this.payload).a(response);
         return;
      }
      }
   }

   @Override
   public String toString() {
      // Only the kind 5 worker has a custom description; other kinds use Object.toString.
      switch (this.kind) {
      case 5: {
         Runnable running = (Runnable)this.target;
         String s;
         // A running task is named first; the executor state is shown only when the worker is
         // between tasks.
         if (running != null) {
            s = "SequentialExecutorWorker{running=" + running + "}";
         } else {
            StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
            // State values outside 1 to 4 print as the literal text null.
            int state = ((OrderedExecutor)this.payload).state;
            // 1 idle, 2 queuing, 3 queued, 4 running
            s = builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING"
                  : "IDLE").append("}").toString();
         }
         return s;
      }
      default:
         return super.toString();
      }
   }
}
