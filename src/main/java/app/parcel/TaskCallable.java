/*
 * Wraps many unrelated deferred jobs in one Callable, chosen by kind, with a target and an
 * argument that each branch casts to the types it needs. The branches cover a store load and
 * consent-gated app instance ids, device info and animation asset loading, user-agent lookup and
 * web view settings, and sending or deleting cached crash reports. Others handle crash submission,
 * binding and click-signal calls, and a billing listener registration. Each call runs exactly one
 * branch and returns its value, a continuation or null.
 */
package app.parcel;

import ads.bidding.ConfigKey;
import ads.bidding.ConfigKeys;
import ads.bidding.RecordingBinding;
import ads.config.ConfigRegistry;
import ads.info.DeviceInfoProvider;
import ads.signals.ClickSignalSource;
import ads.util.AdComponents;
import ads.util.AdHelper;
import ads.util.AdLog;
import anim.LottieParser;
import app.core.MultiRoleHolder;
import app.ipc.data.BundleExtras;
import app.ipc.data.BundleService;
import app.ipc.data.BundleServiceProxy;
import async.Deferred;
import async.DeferredSource;
import billing.BillingConnection;
import billing.BillingResults;
import billing.ServiceCallback;
import crash.BindingHandler;
import crash.CrashController;
import crash.ReportFileFilter;
import reports.FileStore;
import reports.ReportPersistence;
import app.handlers.ResultCallback;
import steps.StepTask;
import tracking.OverlayTracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.internal.Preconditions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class TaskCallable implements Callable {
    /**
     * Selects the branch of call; values 0 to 9 each have a case, and any other value runs the
     * billing registration.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // These locals are shared across cases. appInstanceId stays null unless case 1 passes its
        // consent check, and persistUserAgent becomes 1 only on case 4's local-cache path.
        int persistUserAgent = 0;
        String appInstanceId = null;
        switch (kind) {
            case 0:
                ConsentHolder consentHolder = (ConsentHolder) target;
                // The router is initialized and its store checked for registration before the load
                // by the argument string.
                consentHolder.router.ensureInitialized();
                RecordStateObserver repository = consentHolder.router.store;
                EventRouter.checkRegistered(repository);
                return repository.load((String) argument);
            case 1:
                ConfigParcel request = (ConfigParcel) argument;
                // checkNotNull throws NullPointerException for a missing app id before any consent
                // is read.
                String appId = Preconditions.checkNotNull(request.appId);
                EventRouter eventRouter = (EventRouter) target;
                ConsentSettings storedConsent = eventRouter.getConsent(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // Both the stored and the requested consent must grant analytics storage. The &&
                // skips parsing the request when the stored consent already denies it, and a
                // denial returns null instead of loading the app.
                if (storedConsent.isGranted(consentType) && ConsentSettings.parse(100, request.consentSettings).isGranted(consentType)) {
                    appInstanceId = eventRouter.loadApp(request).getAppInstanceId();
                } else {
                    eventRouter.getLog().verbose.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            case 2:
                Context context = (Context) target;
                return ((DeviceInfoProvider) argument).collect(context);
            case 3:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                boolean useCacheKey = lottieAnimationView.p;
                String assetName = (String) argument;
                // When the boolean read from the view is true, the asset is loaded with the key
                // "asset_" plus its name, so "intro.json" gets "asset_intro.json"; otherwise the
                // key is null.
                if (useCacheKey) {
                    Context viewContext = lottieAnimationView.getContext();
                    HashMap cache = LottieParser.cache;
                    return LottieParser.loadAsset(viewContext, assetName, "asset_" + assetName);
                }
                return LottieParser.loadAsset(lottieAnimationView.getContext(), assetName, null);
            case 4:
                Context remoteContext = (Context) argument;
                Context appContext = (Context) target;
                SharedPreferences sharedPreferences;
                // A non-null remote context means the value comes from that context's preferences,
                // which this branch never writes. The app's own preferences are the fallback and
                // the only store it persists to.
                if (remoteContext != null) {
                    AdLog.log("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = remoteContext.getSharedPreferences("admob_user_agent", 0);
                } else {
                    AdLog.log("Attempting to read user agent from local cache.");
                    sharedPreferences = appContext.getSharedPreferences("admob_user_agent", 0);
                    persistUserAgent = 1;
                }
                // A missing key reads as an empty string, so both a missing and a blank value fall
                // through to WebSettings.
                String userAgent = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    AdLog.log("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(appContext);
                    if (persistUserAgent != 0) {
                        sharedPreferences.edit().putString("user_agent", userAgent).apply();
                        AdLog.log("Persisting user agent.");
                    }
                }
                return userAgent;
            case 5:
                AdHelper helper = AdComponents.helper;
                Context webContext = (Context) target;
                WebSettings webSettings = (WebSettings) argument;
                // The web storage database lives at the app's database path for that name, and
                // zoom works through gestures with the on-screen controls hidden.
                String absolutePath = webContext.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                ConfigKey textZoomKey = ConfigKeys.FIXED_TEXT_ZOOM;
                // Text zoom is pinned at 100 percent only when the registry flag is true;
                // otherwise the WebView's own setting stays.
                if (((Boolean) ConfigRegistry.INSTANCE.flags.get(textZoomKey)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            case 6:
                Boolean sendReports = (Boolean) argument;
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) target;
                // True sends the cached reports: the tracker's token source is completed, then the
                // held deferred continues on the controller's executor with a StepTask built
                // around this callable.
                if (sendReports.booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    OverlayTracker overlayTracker = ((CrashController) multiRoleHolder.extra).tracker;
                    if (sendReports.booleanValue()) {
                        ((DeferredSource) overlayTracker.tokenSource).complete(null);
                        ExecutorService executorService = (ExecutorService) ((CrashController) multiRoleHolder.extra).executors.value;
                        StepTask step = new StepTask(8, this, executorService);
                        return ((Deferred) multiRoleHolder.value).continueOn(executorService, step);
                    }
                    throw new IllegalStateException("An invalid data collection token was used.");
                }
                // False deletes the report files that match the filter in the file store
                // directory, then every file in the three report directories, and completes
                // unsentReports before returning.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                CrashController controller = (CrashController) multiRoleHolder.extra;
                ReportFileFilter reportFilter = CrashController.REPORT_FILTER;
                for (File file : (List<File>) FileStore.asList(((File) controller.fileStore.value).listFiles(reportFilter))) {
                    file.delete();
                }
                CrashController reportController = (CrashController) multiRoleHolder.extra;
                FileStore files = ((ReportPersistence) reportController.reportStore.extra).files;
                ReportPersistence.deleteAll(FileStore.asList(((File) files.primaryDir).listFiles()));
                ReportPersistence.deleteAll(FileStore.asList(((File) files.secondaryDir).listFiles()));
                ReportPersistence.deleteAll(FileStore.asList(((File) files.tertiaryDir).listFiles()));
                reportController.unsentReports.complete(null);
                return ResultCallback.completed(null);
            case 7:
                CrashController.submit((CrashController) target, (String) argument);
                return null;
            case 8:
                return BindingHandler.apply((BindingHandler) target, (RecordingBinding) argument);
            case 9:
                return ((ClickSignalSource) target).getClickSignals((String) argument);
            default:
                // The service reference is read under connection.lock and used outside it, so a
                // concurrent disconnect cannot change it between the null check and the call.
                BillingConnection connection = (BillingConnection) argument;
                com.revenuecat.purchases.google.usecase.b_2 useCase = (com.revenuecat.purchases.google.usecase.b_2) target;
                try {
                    BundleService service;
                    synchronized (connection.lock) {
                        service = connection.service;
                    }
                    // With no bound service, the failure is reported as disconnected with 119 and
                    // nothing is registered.
                    if (service == null) {
                        connection.reportFailure(useCase, BillingResults.SERVICE_DISCONNECTED, 119, null);
                    } else {
                        String packageName = connection.context.getPackageName();
                        String versionName = connection.versionName;
                        long versionCode = connection.versionCode;
                        // The bundle carries the client version info added by addClientInfo, and
                        // the callback is built from the use case plus the connection's handler
                        // and tracker.
                        Bundle bundle = new Bundle();
                        BundleExtras.addClientInfo(bundle, versionName, versionCode);
                        ServiceCallback callback = new ServiceCallback(useCase, connection.handler, connection.tracker);
                        ((BundleServiceProxy) service).registerFirstListener(packageName, bundle, callback);
                    }
                } catch (DeadObjectException e) {
                    // A dead binder is reported as a disconnect and any other exception as a
                    // generic error, both with 62. Every path of this branch then returns null.
                    connection.reportFailure(useCase, BillingResults.SERVICE_DISCONNECTED, 62, e);
                } catch (Exception e) {
                    connection.reportFailure(useCase, BillingResults.GENERIC_ERROR, 62, e);
                }
                return null;
        }
    }

    // Argument-first variant; the flag only tells this overload apart.
    public TaskCallable(Object argument, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
