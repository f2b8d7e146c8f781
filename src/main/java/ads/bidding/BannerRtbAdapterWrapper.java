/*
 * Renders one real-time-bidding ad response with a remote adapter and then builds the ad object,
 * in one of three formats fixed by which constructor ran: banner, fullscreen or native. loadAd
 * sends the bid response, the adapter data as JSON text and the request parcel to the adapter held
 * by the AdapterHandle, with a wrapped context and callbacks. createAd assembles the format's
 * dependency graph, attaches a bundle of ten event emitters to the handle's listener and returns
 * the built ad. Both methods branch on the final mode field. The banner and native paths also read
 * the public, mutable adData and config fields, which each constructor fills differently. Binder
 * and async failures surface as AdapterRenderException, and unsupported native templates as
 * RtbConfigurationException.
 */
package ads.bidding;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * Implements AdLoaderContract. Because mode is final, one instance serves one format for its whole
 * life, while adData and config stay public and can be reassigned after construction.
 */
public final class BannerRtbAdapterWrapper implements AdLoaderContract {

    /**
     * Passed to every render call wrapped in a new wrapper.ObjectHandle, in loadAd's banner,
     * fullscreen and native paths alike.
     */
    public final Context context;
    /**
     * The format's component. createAd casts it to BannerAdComponent, FullscreenAdComponent or
     * NativeAdComponent according to mode, and each constructor pairs exactly one of these types
     * with its mode, so the cast matches the stored object.
     */
    public final Object source;

    // Selects the ad format flow; 0 is banner and 2 is native.
    public final int mode;
    /**
     * Holds data that depends on the mode. The fullscreen constructor stores a VersionInfo here.
     * createAd reads it as the banner View when interscroller is off, and as the
     * NativeAdLoaderListener in native mode. The banner and native constructors leave it null, so
     * in those modes it needs a value before createAd runs.
     */
    public Object adData;
    /**
     * The native constructor stores the VersionInfo that loadAd uses for its version gate. The
     * fullscreen constructor stores the CallbackExecutor used to register the adapter listener. On
     * the interscroller path, banner createAd reads it as a BannerAdViewProxy, which the banner
     * constructor does not set.
     */
    public Object config;


    /**
     * Native mode (2). config carries the VersionInfo whose clientVersion loadAd compares with a
     * flag, and adData is left unset although native createAd reads it as the listener.
     */
    public BannerRtbAdapterWrapper(Context context, NativeAdComponent source, info.VersionInfo versionInfo) {
        mode = 2;
        this.context = context;
        this.source = source;
        this.config = versionInfo;
    }

    /**
     * Banner mode (0). Sets neither adData nor config, yet createAd reads one or the other
     * depending on the interscroller test, so they need values by then.
     */
    public BannerRtbAdapterWrapper(Context context, BannerAdComponent source) {
        mode = 0;
        this.context = context;
        this.source = source;
    }

    /**
     * Fullscreen mode (1). The VersionInfo goes into adData and the CallbackExecutor into config.
     * This is the opposite of the native constructor, which keeps its VersionInfo in config.
     */
    public BannerRtbAdapterWrapper(Context context, info.VersionInfo versionInfo, FullscreenAdComponent source, CallbackExecutor config) {
        mode = 1;
        this.context = context;
        this.adData = versionInfo;
        this.source = source;
        this.config = config;
    }


    /**
     * Starts rendering on the remote adapter for the current mode; results arrive through
     * callbacks, not a return value. The banner and native paths first push adapterConfiguration
     * to the RtbAdapter. They then pass the bid response, the adapter data serialised as JSON
     * text, the request parcel, a context handle, a render callback built from this wrapper and
     * the handle, and the handle's listener.
     */
    @Override
    public final void loadAd(AdLoadContext adConfiguration, AdResponseConfig adRequestData, AdapterHandle adLoadCallback) throws AdapterRenderException {
        // Mode 2, and any value other than 0 or 1, falls to the native default branch.
        switch (mode) {

            case 0: {
                try {
                    // The handle supplies the adapter and its listener. The listener is cast to
                    // AdapterCallback and given to the adapter as its event sink for this render.
                    RtbAdapter adapter = (RtbAdapter) adLoadCallback.adapter;
                    adapter.updateConfiguration(adRequestData.adapterConfiguration);
                    // Interscroller rendering needs both this global flag and the response's
                    // isInterscroller. If either is false, the plain banner call is used. Example:
                    // flag true and isInterscroller false gives renderBanner, and only true and
                    // true gives renderInterscroller. A null flag value would throw
                    // NullPointerException on unboxing, outside the RemoteException handler.
                    boolean interscrollerEnabled = ((Boolean) client.ClientSingletons.instance.flags.get(ConfigKeys.enableInterscroller)).booleanValue();
                    BinderStub listener = adLoadCallback.listener;
                    wrapper.ObjectHandle contextHandle = new wrapper.ObjectHandle(this.context);
                    JSONObject adapterData = adRequestData.adapterData;
                    String adapterJson = adapterData.toString();
                    RenderRequest renderRequest = (RenderRequest) adConfiguration.requestHolder.renderRequest;
                    BannerRenderCallback renderCallback = new BannerRenderCallback(this, adLoadCallback);
                    if (!interscrollerEnabled || !adRequestData.isInterscroller) {
                        String bidResponse = adRequestData.bidResponse;
                        adapter.renderBanner(bidResponse, adapterJson, renderRequest.requestParcel, contextHandle, renderCallback, (AdapterCallback) listener, renderRequest.adSize);
                    } else {
                        String bidResponse = adRequestData.bidResponse;
                        adapter.renderInterscroller(bidResponse, adapterJson, renderRequest.requestParcel, contextHandle, renderCallback, (AdapterCallback) listener, renderRequest.adSize);
                    }
                } catch (RemoteException e) {
                    // Only RemoteException from the binder calls is wrapped. A ClassCastException
                    // from the casts above propagates unchanged.
                    throw new AdapterRenderException(e);
                }
                break;
            }

            // The fullscreen path calls the proxy's delegate rather than an RtbAdapter and does no
            // configuration update. It sends serverParameters, converted to JSON text by
            // JsonHelper, alongside the adapter data.
            case 1: {
                FullscreenAdapterProxy adapterProxy = (FullscreenAdapterProxy) adLoadCallback.adapter;
                RenderRequest renderRequest = (RenderRequest) adConfiguration.requestHolder.renderRequest;
                String adapterJson = adRequestData.adapterData.toString();
                String serverParameters = adLoader.JsonHelper.toJsonString(adRequestData.serverParameters);
                AdapterCallback callback = (AdapterCallback) adLoadCallback.listener;
                AdRequestParcel requestParcel = renderRequest.requestParcel;
                // Any Throwable from the delegate call, not only RemoteException, becomes
                // AdapterRenderException. Errors while building the arguments above this try, such
                // as a failed cast, still escape unwrapped.
                try {
                    adapterProxy.delegate.renderFullscreenAd(
                            new wrapper.ObjectHandle(this.context),
                            requestParcel,
                            adapterJson,
                            serverParameters,
                            callback);
                    return;
                } catch (Throwable e) {
                    throw new AdapterRenderException(e);
                }
            }

            default: {
                try {
                    RtbAdapter adapter = (RtbAdapter) adLoadCallback.adapter;
                    adapter.updateConfiguration(adRequestData.adapterConfiguration);
                    // config must hold a VersionInfo here, as the native constructor stores. A
                    // fullscreen-mode wrapper never reaches this branch because mode 1 is handled
                    // above.
                    int clientVersion = ((info.VersionInfo) this.config).clientVersion;
                    int minVersion = ((Integer) client.ClientSingletons.instance.flags.get(ConfigKeys.minNativeRenderVersion)).intValue();
                    BinderStub listener = adLoadCallback.listener;
                    wrapper.ObjectHandle contextHandle = new wrapper.ObjectHandle(this.context);
                    JSONObject adapterData = adRequestData.adapterData;
                    String adapterJson = adapterData.toString();
                    RenderRequest renderRequest = (RenderRequest) adConfiguration.requestHolder.renderRequest;
                    NativeRenderCallback renderCallback = new NativeRenderCallback(this, adLoadCallback);
                    // Example of the version gate: clientVersion 3 with a minimum of 5 takes
                    // renderNativeLegacy, which gets no native options. clientVersion 5 or higher
                    // takes renderNative with renderRequest.nativeOptions. Equal values count as
                    // new enough.
                    if (clientVersion < minVersion) {
                        String bidResponse = adRequestData.bidResponse;
                        adapter.renderNativeLegacy(bidResponse, adapterJson, renderRequest.requestParcel, contextHandle, renderCallback, (AdapterCallback) listener);
                    } else {
                        String bidResponse = adRequestData.bidResponse;
                        adapter.renderNative(bidResponse, adapterJson, renderRequest.requestParcel, contextHandle, renderCallback, (AdapterCallback) listener, renderRequest.nativeOptions);
                    }
                    return;
                } catch (RemoteException e) {
                    throw new AdapterRenderException(e);
                }
            }
        }
    }


    /**
     * Builds the ad object for the mode and wires its events to the handle's listener. Each branch
     * bundles the configuration, the response and the adapter name into an ArgumentBundle and
     * builds a component or provider graph from the source. It gathers ten emitters and passes
     * them to EmitterReceiver.attachEmitters, and only after that builds and returns the ad.
     */
    @Override
    public final Object createAd(AdLoadContext adConfiguration, AdResponseConfig adRequestData, AdapterHandle adLoadCallback) throws AdapterRenderException, RtbConfigurationException {

        Object source = this.source;
        switch (mode) {

            case 0: {
                boolean wrapView = false;
                View view;
                ConfigKey configKey = ConfigKeys.enableInterscroller;
                // Uses the same flag-and-isInterscroller test as loadAd, so the view source
                // matches the render call that was made. On the interscroller path the view comes
                // from the remote BannerAdViewProxy in config, otherwise it is the View already
                // stored in adData.
                if (((Boolean) client.ClientSingletons.instance.flags.get(configKey)).booleanValue() && adRequestData.isInterscroller) {
                    try {
                        view = (View) wrapper.ObjectHandle.unwrap(((BannerAdViewProxy) this.config).getAdView());
                        // Binder transaction 2 tells whether the view still has to be wrapped.
                        BinderProxy viewProxy = (BannerAdViewProxy) this.config;
                        // The reply holds one int, read once and then recycled; any non-zero value
                        // means the view must be wrapped before use.
                        Parcel reply = viewProxy.transactAndReply(2, viewProxy.obtainData());
                        ClassLoader classLoader = ParcelHelper.classLoader;
                        wrapView = reply.readInt() != 0;
                        reply.recycle();
                    } catch (RemoteException e) {
                        throw new AdapterRenderException(e);
                    }
                    // A null view from the proxy ends the load here, before any wrapping or
                    // component building is attempted.
                    if (view == null) {
                        throw new AdapterRenderException(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
                    }
                    if (wrapView) {
                        // Wrapping runs as a DeferredTask on the UI-thread executor, chained after
                        // ImmediateFutures.DONE. This caller waits on get() and replaces view with
                        // the task's result. Interruption and task failure both become
                        // AdapterRenderException.
                        PendingResult wrappedView = FutureChains.submit(ImmediateFutures.DONE, new DeferredTask(this, view, adRequestData, 5), AdExecutors.uiThread);
                        try {
                            view = (View) wrappedView.get();
                        } catch (InterruptedException | ExecutionException e) {
                            throw new AdapterRenderException(e);
                        }
                    }
                } else {
                    view = (View) this.adData;
                }
                // Bundles the configuration, the response and the adapter name so the subcomponent
                // can read all three inputs of this call.
                ArgumentBundle loadArgs = new ArgumentBundle(adConfiguration, adRequestData, adLoadCallback.adapterName);
                TypedCallback callback = new TypedCallback(25, adLoadCallback);
                // Only the first entry of adSizes is used. The banner module holds the view, a
                // TypedCallback around the handle and that size, with its second slot left null.
                ResponseAdSize adSize = (ResponseAdSize) adRequestData.adSizes.get(0);
                LayoutAdsBinding bannerModule = new LayoutAdsBinding(view, null, callback, adSize);

                BannerAdComponent extendedComponent = (BannerAdComponent) source;
                AppComponent presentationDagger = extendedComponent.appComponent;
                BannerAdComponent httpStackDagger = extendedComponent.componentImpl;
                // Combines the app-level component, the banner component and the two per-load
                // inputs. Every emitter below except the app-event one comes from this
                // subcomponent.
                BannerAdSubcomponent bannerSubcomponent = new BannerAdSubcomponent(presentationDagger, httpStackDagger, loadArgs, bannerModule);

                ((ViewTracker) bannerSubcomponent.viewTrackerProvider.provide()).trackView(view);
                // The same listener that loadAd hands to the adapter as an AdapterCallback is cast
                // here to EmitterReceiver. One handle listener therefore both receives adapter
                // callbacks and hosts the emitters.
                EmitterReceiver receiver = (EmitterReceiver) adLoadCallback.listener;
                ClickEmitter clickEmitter = (ClickEmitter) bannerSubcomponent.clickEmitterProvider.provide();
                ImpressionEmitter impressionEmitter = (ImpressionEmitter) bannerSubcomponent.impressionEmitterProvider.provide();
                AdListenerEmitter adListenerEmitter = (AdListenerEmitter) bannerSubcomponent.adListenerEmitterProvider.provide();
                LifecycleEmitter lifecycleEmitter = (LifecycleEmitter) bannerSubcomponent.lifecycleEmitterProvider.provide();
                AdEventEmitter adEventEmitter = bannerSubcomponent.createAdEventEmitter();
                // App events come from the shared banner component, not from the per-load
                // subcomponent.
                AppEventEmitter appEventEmitter = (AppEventEmitter) httpStackDagger.appEventEmitterProvider.provide();
                VideoEmitter videoEmitter = (VideoEmitter) bannerSubcomponent.videoEmitterProvider.provide();
                RewardEmitter rewardEmitter = (RewardEmitter) bannerSubcomponent.rewardEmitterProvider.provide();
                OverlayEmitter overlayEmitter = (OverlayEmitter) bannerSubcomponent.overlayEmitterProvider.provide();
                FailureEmitter failureEmitter = (FailureEmitter) bannerSubcomponent.failureEmitterProvider.provide();
                // EmitterBundle takes the ten emitters by position, in the same order the native
                // branch uses.
                receiver.attachEmitters(new EmitterBundle(clickEmitter, impressionEmitter, adListenerEmitter, lifecycleEmitter, adEventEmitter, appEventEmitter, videoEmitter, rewardEmitter, overlayEmitter, failureEmitter));
                return bannerSubcomponent.buildAd();
            }

            case 1: {

                // Two bundles: loadArgs carries this call's inputs as in banner mode, while
                // callbackArgs ties this wrapper, the handle and the response together.
                // callbackArgs becomes the listener module of the subcomponent.
                ArgumentBundle loadArgs = new ArgumentBundle(adConfiguration, adRequestData, adLoadCallback.adapterName);
                ArgumentBundle callbackArgs = new ArgumentBundle(this, adLoadCallback, adRequestData, 18);
                TypedModule listenerModule = new TypedModule(16, callbackArgs, null);

                FullscreenAdSubcomponent fullscreenSubcomponent = new FullscreenAdSubcomponent(((FullscreenAdComponent) source).appComponent, ((FullscreenAdComponent) source).componentImpl, loadArgs, listenerModule);

                // The subcomponent's listener host gets an AdapterListener around the adapter
                // proxy. It is registered together with the CallbackExecutor held in config, which
                // the fullscreen constructor stores.
                AdapterListenerHost listenerHost = (FullscreenListenerHost) fullscreenSubcomponent.listenerHostProvider.provide();

                FullscreenAdapterProxy adapterProxy = (FullscreenAdapterProxy) adLoadCallback.adapter;
                CallbackExecutor targetingParametersDagger = (CallbackExecutor) this.config;
                AdapterListener adapterListener = new AdapterListener(0, adapterProxy);
                listenerHost.addListener(adapterListener, targetingParametersDagger);

                EmitterReceiver receiver = (EmitterReceiver) adLoadCallback.listener;
                ClickEmitter clickEmitter = (ClickEmitter) fullscreenSubcomponent.clickEmitterProvider.provide();
                ImpressionEmitter impressionEmitter = (ImpressionEmitter) fullscreenSubcomponent.impressionEmitterProvider.provide();
                AdListenerEmitter adListenerEmitter = (AdListenerEmitter) fullscreenSubcomponent.adListenerEmitterProvider.provide();
                LifecycleEmitter lifecycleEmitter = (LifecycleEmitter) fullscreenSubcomponent.lifecycleEmitterProvider.provide();
                AdEventEmitter adEventEmitter = (AdEventEmitter) fullscreenSubcomponent.adEventEmitterProvider.provide();
                AppEventEmitter appEventEmitter = (AppEventEmitter) ((FullscreenAdComponent) source).componentImpl.appEventEmitterProvider.provide();
                VideoEmitter videoEmitter = (VideoEmitter) fullscreenSubcomponent.videoEmitterProvider.provide();
                RewardEmitter rewardEmitter = (RewardEmitter) fullscreenSubcomponent.rewardEmitterProvider.provide();
                OverlayEmitter overlayEmitter = (OverlayEmitter) fullscreenSubcomponent.overlayEmitterProvider.provide();
                FailureEmitter failureEmitter = (FailureEmitter) fullscreenSubcomponent.failureEmitterProvider.provide();
                // Fullscreen uses FullscreenEmitterBundle instead of EmitterBundle, with the same
                // ten emitters in the same order.
                receiver.attachEmitters(new FullscreenEmitterBundle(clickEmitter, impressionEmitter, adListenerEmitter, lifecycleEmitter, adEventEmitter, appEventEmitter, videoEmitter, rewardEmitter, overlayEmitter, failureEmitter));
                return fullscreenSubcomponent.buildAd();
            }

            default: {
                // Template checks come before any provider is built. nativeTemplates holds ids as
                // strings, and the string form of 6 must be present or the load fails with code 2.
                ArrayList nativeTemplates = ((RenderRequest) adConfiguration.requestHolder.renderRequest).nativeTemplates;
                if (!nativeTemplates.contains(Integer.toString(6))) {
                    throw new RtbConfigurationException(2, "Unified must be used for RTB.");
                }
                // The listener in adData is wrapped, and its formatId as a string must also be
                // listed, otherwise the load fails with code 1. Example: templates "6" and "3"
                // accept formatId 3 but reject formatId 1, while "3" alone fails the first check
                // even for formatId 3.
                NativeListenerAdapter listenerAdapter = NativeListenerAdapter.forListener((NativeAdLoaderListener) this.adData);
                if (!nativeTemplates.contains(Integer.toString(listenerAdapter.formatId()))) {
                    throw new RtbConfigurationException(1, "No corresponding native ad listener");
                }
                // From here the native ad graph is assembled by hand rather than through a
                // subcomponent. Each provider receives its dependencies as constructor arguments,
                // so it can only be created after everything it is passed.
                ArgumentBundle loadArgs = new ArgumentBundle(adConfiguration, adRequestData, adLoadCallback.adapterName);
                TypedHandler listenerHandler = new TypedHandler(21, listenerAdapter);
                NativeAdLoaderListener nativeListener = (NativeAdLoaderListener) this.adData;
                ArgumentBundle listenerArgs = new ArgumentBundle(null, null, nativeListener);
                NativeAdComponent nativeComponent = (NativeAdComponent) source;
                AppComponent appComponent = nativeComponent.appComponent;
                // ArgumentProviders read loadArgs by index. Indexes 0, 1, 2 and 3 each take a
                // different part of this one bundle, so every provider below sees this call's
                // inputs.
                ArgumentProvider responseConfigProvider = new ArgumentProvider(loadArgs, 0);
                NativeAdComponent componentImpl = nativeComponent.componentImpl;
                CachingProvider requestContext = componentImpl.requestContextProvider;
                InstanceProvider clockFactory = appComponent.clockFactory;
                // The component's request context is bound to the response config. Request
                // listeners here, and event listeners further down, are mapped from this one bound
                // provider.
                CachingProvider boundRequest = CachingProvider.of(new BoundFactory(requestContext, responseConfigProvider, 0));
                CachingProvider requestListener = CachingProvider.of(new MappingFactory(boundRequest, 16));
                int defaultSetSize = ProviderSetFactory.defaultSize;
                List requestListeners = new ArrayList<>(1);
                List requestListenerSets = new ArrayList<>(2);
                requestListenerSets.add(componentImpl.requestListenersProvider);
                requestListenerSets.add(componentImpl.requestMonitorsProvider);
                requestListeners.add(requestListener);
                // Each ProviderSetFactory joins two lists: single providers built here and set
                // providers from the component. An emitter therefore reaches both the local
                // listeners and the component-wide ones. The same pattern repeats for every event
                // kind below.
                ProviderSetFactory requestListenerSet = new ProviderSetFactory(requestListeners, requestListenerSets);
                // The request emitter is not among the ten attached emitters; only nativeLoader
                // receives it.
                CachingProvider requestEmitter = CachingProvider.of(new EmitterFactory(requestListenerSet, 3));
                // One timer and the background executor feed every TimerListenerFactory below:
                // lifecycle, native, click, ad, impression, video and failure, each created with
                // its own number.
                CachingProvider timer = CachingProvider.of(TimerFactories.defaultTimer);
                CachingProvider backgroundExecutor = appComponent.backgroundExecutorProvider;
                CachingProvider lifecycleTimerListener = CachingProvider.of(new TimerListenerFactory(timer, backgroundExecutor, 9));
                ArgumentProvider requestInfoProvider = new ArgumentProvider(loadArgs, 3);
                ArgumentProvider loadContextProvider = new ArgumentProvider(loadArgs, 2);
                ContextProvider appContext = appComponent.contextProvider;
                CachingProvider packageInfo = CachingProvider.of(new PackageInfoFactory(appContext, 14));
                CachingProvider defaultOptions = CachingProvider.of(OptionsFactories.defaultOptions);
                CachingProvider sdkSettings = appComponent.sdkSettingsProvider;
                CachingProvider uiExecutor = appComponent.uiExecutorProvider;
                KeyedProvider clock = appComponent.clockProvider;
                // Two TrackerFactory instances are chained. The response tracker takes adTracker
                // as an input, so adTracker has to be created first.
                CachingProvider adTracker = CachingProvider.of(new TrackerFactory(appContext, clock, packageInfo, defaultOptions, sdkSettings, uiExecutor));
                CachingProvider adState = componentImpl.adStateProvider;
                CachingProvider adConfig = appComponent.adConfigProvider;
                CachingProvider requestConfig = appComponent.requestConfigProvider;
                CachingProvider responseTracker = CachingProvider.of(new TrackerFactory(adConfig, requestConfig, responseConfigProvider, loadContextProvider, adTracker, adState));
                ConstantFactory disabledOptions = new ConstantFactory(2);
                ConstantFactory emptyOptions = new ConstantFactory(0);
                CachingProvider nativeTimerListener = CachingProvider.of(new TimerListenerFactory(timer, backgroundExecutor, 14));
                CachingProvider systemTime = CachingProvider.of(TimeFactories.systemTime);
                WrappedFactory timeListener = new WrappedFactory(systemTime, 10);
                List nativeListeners = new ArrayList<>(2);
                List nativeListenerSets = new ArrayList<>(1);
                nativeListenerSets.add(componentImpl.nativeListenersProvider);
                nativeListeners.add(nativeTimerListener);
                nativeListeners.add(timeListener);
                ProviderSetFactory nativeListenerSet = new ProviderSetFactory(nativeListeners, nativeListenerSets);
                // The native event dispatcher combines the native listener set with the response
                // config and request info. It feeds nativeAdState and, through a KeyedProvider,
                // the ad listeners.
                CachingProvider nativeEventDispatcher = CachingProvider.of(new TripleFactory(nativeListenerSet, responseConfigProvider, requestInfoProvider, 7));
                CachingProvider currentAdState = componentImpl.adStateProvider;
                CachingProvider nativeSettings = componentImpl.nativeSettingsProvider;
                FormatProvider nativeOptions = componentImpl.nativeOptionsProvider;
                ContextProvider stateContext = appComponent.contextProvider;
                CachingProvider stateExecutor = appComponent.backgroundExecutorProvider;
                CachingProvider stateUiExecutor = appComponent.uiExecutorProvider;
                CachingProvider mediaContent = componentImpl.mediaProvider;
                CachingProvider scheduler = appComponent.schedulerProvider;
                // One shared state provider with many inputs. MappingFactory views of it join the
                // lifecycle, click, ad, media, event, viewability and failure sets below, so all
                // of them derive from this single provider.
                CachingProvider nativeAdState = CachingProvider.of(new NativeAdStateFactory(stateContext, stateExecutor, stateUiExecutor, requestInfoProvider, responseConfigProvider, mediaContent, responseTracker, disabledOptions, emptyOptions, scheduler, nativeSettings, currentAdState, nativeOptions, nativeEventDispatcher));
                MappingFactory stateLifecycleListener = new MappingFactory(nativeAdState, 3);
                KeyedProvider session = appComponent.sessionProvider;
                CachingProvider sessionTracker = CachingProvider.of(new PairFactory(responseConfigProvider, session, 3));
                MappingFactory sessionLifecycleListener = new MappingFactory(sessionTracker, 22);
                List lifecycleListeners = new ArrayList<>(4);
                List lifecycleListenerSets = new ArrayList<>(2);
                // The lifecycle set mixes the component's single listener with the timer, state
                // and session listeners built here. Its emitter is also the source of the video
                // bridge further down.
                lifecycleListeners.add(componentImpl.lifecycleListenerProvider);
                lifecycleListenerSets.add(componentImpl.lifecycleListenersProvider);
                lifecycleListenerSets.add(componentImpl.lifecycleMonitorsProvider);
                lifecycleListeners.add(lifecycleTimerListener);
                lifecycleListeners.add(stateLifecycleListener);
                lifecycleListeners.add(sessionLifecycleListener);
                ProviderSetFactory lifecycleListenerSet = new ProviderSetFactory(lifecycleListeners, lifecycleListenerSets);
                CachingProvider lifecycleEmitterProvider = CachingProvider.of(new EmitterFactory(lifecycleListenerSet, 4));
                InstanceProvider systemClock = StaticInstances.systemClock;
                CachingProvider versionInfo = appComponent.versionInfoProvider;
                CachingProvider deviceInfo = appComponent.deviceInfoProvider;
                ContextProvider viewContext = appComponent.contextProvider;
                CachingProvider userAgent = appComponent.userAgentProvider;
                // viewabilityTracker is shared in the same way as nativeAdState. It is mapped into
                // click, ad, overlay, viewability and failure-monitor listeners.
                CachingProvider viewabilityTracker = CachingProvider.of(new ViewabilityFactory(viewContext, userAgent, versionInfo, requestInfoProvider, responseConfigProvider, deviceInfo, systemClock));
                CachingProvider clickViewabilityListener = CachingProvider.of(new MappingFactory(viewabilityTracker, 14));
                CachingProvider clickTimerListener = CachingProvider.of(new TimerListenerFactory(timer, backgroundExecutor, 8));
                FormatProvider adFormat = componentImpl.adFormatProvider;
                CachingProvider adPreferences = appComponent.adPreferencesProvider;
                CachingProvider formatPreferences = CachingProvider.of(new FormatFactory(adPreferences, adFormat, 0));
                CachingProvider clickPreferenceListener = CachingProvider.of(new MappingFactory(formatPreferences, 12));
                MappingFactory stateClickListener = new MappingFactory(nativeAdState, 2);
                List clickListeners = new ArrayList<>(5);
                List clickListenerSets = new ArrayList<>(3);
                clickListeners.add(componentImpl.clickListenerProvider);
                clickListeners.add(componentImpl.clickTrackerProvider);
                clickListenerSets.add(componentImpl.clickListenersProvider);
                clickListenerSets.add(componentImpl.clickTrackersProvider);
                clickListeners.add(clickViewabilityListener);
                clickListeners.add(clickTimerListener);
                // Unlike the other click listeners built here, the preference listener goes into
                // the set list rather than the single list.
                clickListenerSets.add(clickPreferenceListener);
                clickListeners.add(stateClickListener);
                ProviderSetFactory clickListenerSet = new ProviderSetFactory(clickListeners, clickListenerSets);
                CachingProvider clickEmitterProvider = CachingProvider.of(new EmitterFactory(clickListenerSet, 0));
                CachingProvider adViewabilityListener = CachingProvider.of(new MappingFactory(viewabilityTracker, 15));
                CachingProvider adTimerListener = CachingProvider.of(new TimerListenerFactory(timer, backgroundExecutor, 11));
                // Ad listeners also receive native events, through a KeyedProvider over the
                // dispatcher built above.
                KeyedProvider nativeAdListener = new KeyedProvider(nativeEventDispatcher, 21);
                MappingFactory stateAdListener = new MappingFactory(nativeAdState, 5);
                List adListeners = new ArrayList<>(6);
                List adListenerSets = new ArrayList<>(2);
                adListeners.add(componentImpl.adListenerProvider);
                adListeners.add(componentImpl.adTrackerProvider);
                adListenerSets.add(componentImpl.adListenersProvider);
                adListenerSets.add(componentImpl.adTrackersProvider);
                adListeners.add(adViewabilityListener);
                adListeners.add(adTimerListener);
                adListeners.add(nativeAdListener);
                adListeners.add(stateAdListener);
                ProviderSetFactory adListenerSet = new ProviderSetFactory(adListeners, adListenerSets);
                CachingProvider adListenerEmitterProvider = CachingProvider.of(new EmitterFactory(adListenerSet, 2));
                MappingFactory stateMediaListener = new MappingFactory(nativeAdState, 8);
                List mediaListeners = new ArrayList<>(1);
                List mediaListenerSets = new ArrayList<>(1);
                mediaListenerSets.add(componentImpl.mediaListenersProvider);
                mediaListeners.add(stateMediaListener);
                ProviderSetFactory mediaListenerSet = new ProviderSetFactory(mediaListeners, mediaListenerSets);
                // The media emitter is not attached to the receiver; it reaches the ad only as an
                // input of nativeLoader.
                CachingProvider mediaEmitterProvider = CachingProvider.of(new EmitterFactory(mediaListenerSet, 19));
                CachingProvider muteAdConfig = appComponent.adConfigProvider;
                CachingProvider muteTracker = CachingProvider.of(new BoundFactory(responseConfigProvider, muteAdConfig));
                MappingFactory muteListener = new MappingFactory(muteTracker, 1);
                List muteListeners = new ArrayList<>(1);
                new ArrayList<>(1).add(componentImpl.muteListenersProvider);
                muteListeners.add(muteListener);
                int defaultSetSizeAgain = ProviderSetFactory.defaultSize;
                CachingProvider impressionTimerListener = CachingProvider.of(new TimerListenerFactory(timer, backgroundExecutor, 15));
                List impressionListeners = new ArrayList<>(1);
                List impressionListenerSets = new ArrayList<>(1);
                impressionListenerSets.add(componentImpl.impressionListenersProvider);
                impressionListeners.add(impressionTimerListener);
                ProviderSetFactory impressionListenerSet = new ProviderSetFactory(impressionListeners, impressionListenerSets);
                CachingProvider impressionEmitterProvider = CachingProvider.of(new EmitterFactory(impressionListenerSet, 20));
                CachingProvider requestEventListener = CachingProvider.of(new MappingFactory(boundRequest, 17));
                MappingFactory stateEventListener = new MappingFactory(nativeAdState, 6);
                List eventListeners = new ArrayList<>(7);
                List eventListenerSets = new ArrayList<>(4);
                eventListeners.add(componentImpl.eventListenerProvider);
                eventListenerSets.add(componentImpl.eventListenersProvider);
                eventListeners.add(componentImpl.eventTrackerProvider);
                eventListeners.add(componentImpl.eventLoggerProvider);
                eventListenerSets.add(componentImpl.eventTrackersProvider);
                eventListenerSets.add(componentImpl.eventLoggersProvider);
                eventListenerSets.add(componentImpl.eventMonitorsProvider);
                eventListeners.add(componentImpl.eventMonitorProvider);
                eventListeners.add(componentImpl.eventReporterProvider);
                eventListeners.add(requestEventListener);
                eventListeners.add(stateEventListener);
                ProviderSetFactory eventListenerSet = new ProviderSetFactory(eventListeners, eventListenerSets);
                // The event emitter is used twice: it is attached to the receiver and also passed
                // to nativeLoader.
                CachingProvider adEventEmitterProvider = CachingProvider.of(new EmitterFactory(eventListenerSet, 5));
                // Video listeners are bridged from lifecycleEmitterProvider, so the lifecycle
                // emitter has to exist before this line.
                CachingProvider lifecycleVideoBridge = CachingProvider.of(new KeyedProvider(lifecycleEmitterProvider, 20));
                MappingFactory lifecycleVideoListener = new MappingFactory(lifecycleVideoBridge, 10);
                CachingProvider videoTimerListener = CachingProvider.of(new TimerListenerFactory(timer, backgroundExecutor, 13));
                List videoListeners = new ArrayList<>(2);
                List videoListenerSets = new ArrayList<>(1);
                videoListenerSets.add(componentImpl.videoListenersProvider);
                videoListeners.add(lifecycleVideoListener);
                videoListeners.add(videoTimerListener);
                ProviderSetFactory videoListenerSet = new ProviderSetFactory(videoListeners, videoListenerSets);
                CachingProvider videoEmitterProvider = CachingProvider.of(new EmitterFactory(videoListenerSet, 9));
                // Wraps the listener adapter checked at the top. It is the common input to the
                // reward and ad mappers, both bridges, the handlers, the JS engine and the final
                // ad factory.
                IndexedFactory nativeListenerFactory = new IndexedFactory(15, listenerHandler);
                NativeMapperFactory rewardMapper = new NativeMapperFactory(nativeListenerFactory, 1);
                PairFactory rewardListener = new PairFactory(rewardMapper, backgroundExecutor, 14);
                List rewardListeners = new ArrayList<>(1);
                List rewardListenerSets = new ArrayList<>(1);
                rewardListenerSets.add(componentImpl.rewardListenersProvider);
                rewardListeners.add(rewardListener);
                ProviderSetFactory rewardListenerSet = new ProviderSetFactory(rewardListeners, rewardListenerSets);
                CachingProvider rewardEmitterProvider = CachingProvider.of(new EmitterFactory(rewardListenerSet, 24));
                CachingProvider overlayViewabilityListener = CachingProvider.of(new MappingFactory(viewabilityTracker, 13));
                // Three asset factories read from listenerArgs, which holds only the
                // NativeAdLoaderListener, each with a different index. All three feed the view
                // binder.
                NativeAssetFactory assetFactory = new NativeAssetFactory(listenerArgs, 0);
                NativeAssetFactory mediaFactory = new NativeAssetFactory(listenerArgs, 1);
                NativeAssetFactory choicesFactory = new NativeAssetFactory(listenerArgs, 2);
                CachingProvider viewabilityChangeListener = CachingProvider.of(new MappingFactory(viewabilityTracker, 11));
                MappingFactory stateViewabilityListener = new MappingFactory(nativeAdState, 7);
                List viewabilityListeners = new ArrayList<>(2);
                List viewabilityListenerSets = new ArrayList<>(1);
                viewabilityListenerSets.add(componentImpl.viewabilityListenersProvider);
                viewabilityListeners.add(viewabilityChangeListener);
                viewabilityListeners.add(stateViewabilityListener);
                ProviderSetFactory viewabilityListenerSet = new ProviderSetFactory(viewabilityListeners, viewabilityListenerSets);
                CachingProvider viewabilityEmitterProvider = CachingProvider.of(new EmitterFactory(viewabilityListenerSet, 10));
                FormatProvider nativeFormat = componentImpl.adFormatProvider;
                CachingProvider nativeRequestContext = componentImpl.requestContextProvider;
                ContextProvider applicationContext = appComponent.applicationContextProvider;
                // The view binder needs the ad-listener, viewability, click and impression
                // emitters, so all four are built before it. Two WrappedFactory views of it serve
                // as an overlay set provider and as the loader's view-binder listener.
                CachingProvider nativeViewBinder = CachingProvider.of(new NativeViewFactory(assetFactory, mediaFactory, choicesFactory, adListenerEmitterProvider, viewabilityEmitterProvider, clickEmitterProvider, impressionEmitterProvider, nativeRequestContext, responseConfigProvider, applicationContext, nativeFormat));
                WrappedFactory overlayViewListener = new WrappedFactory(nativeViewBinder, 13);
                List overlayListeners = new ArrayList<>(1);
                List overlayListenerSets = new ArrayList<>(1);
                overlayListeners.add(overlayViewabilityListener);
                overlayListenerSets.add(overlayViewListener);
                ProviderSetFactory overlayListenerSet = new ProviderSetFactory(overlayListeners, overlayListenerSets);
                CachingProvider overlayEmitterProvider = CachingProvider.of(new EmitterFactory(overlayListenerSet, 13));
                CachingProvider failureTimerListener = CachingProvider.of(new TimerListenerFactory(timer, backgroundExecutor, 10));
                MappingFactory stateFailureListener = new MappingFactory(nativeAdState, 4);
                List failureListeners = new ArrayList<>(2);
                List failureListenerSets = new ArrayList<>(1);
                failureListenerSets.add(componentImpl.failureListenersProvider);
                failureListeners.add(failureTimerListener);
                failureListeners.add(stateFailureListener);
                ProviderSetFactory failureListenerSet = new ProviderSetFactory(failureListeners, failureListenerSets);
                // Failure emission has layers. A plain emitter over the timer and state listeners
                // is combined with a monitor set that holds one viewability listener and no set
                // providers, and with the UI executor.
                EmitterFactory failureEmitterFactory = new EmitterFactory(failureListenerSet, 1);
                CachingProvider failureViewabilityListener = CachingProvider.of(new MappingFactory(viewabilityTracker, 9));
                List monitorListeners = new ArrayList<>(1);
                List monitorListenerSets = Collections.emptyList();
                monitorListeners.add(failureViewabilityListener);
                ProviderSetFactory monitorListenerSet = new ProviderSetFactory(monitorListeners, monitorListenerSets);
                CachingProvider failureExecutor = appComponent.uiExecutorProvider;
                CachingProvider failureEmitterProvider = CachingProvider.of(new TripleFactory(failureEmitterFactory, monitorListenerSet, failureExecutor, 6));
                ArgumentProvider adapterInfoProvider = new ArgumentProvider(loadArgs, 1);
                CachingProvider sessionId = componentImpl.sessionIdProvider;
                CachingProvider adUnit = componentImpl.adUnitProvider;
                RequestInfoFactory requestInfo = new RequestInfoFactory(responseConfigProvider, adapterInfoProvider, adUnit, loadContextProvider, sessionId);
                List nativeEventListeners = new ArrayList<>(1);
                List nativeEventListenerSets = new ArrayList<>(1);
                nativeEventListenerSets.add(componentImpl.nativeEventListenersProvider);
                nativeEventListeners.add(componentImpl.nativeEventListenerProvider);
                ProviderSetFactory nativeEventListenerSet = new ProviderSetFactory(nativeEventListeners, nativeEventListenerSets);
                EmitterFactory nativeEventEmitterFactory = new EmitterFactory(nativeEventListenerSet, 6);
                ListenerFactory loadListener = componentImpl.loadListenerProvider;
                // The loader gathers request info, response config, the request and event
                // emitters, the component's load listener, the timer, a native-event emitter and
                // the media emitter. Only NativeAdFactory consumes it.
                NativeLoaderFactory nativeLoader = new NativeLoaderFactory(requestInfoProvider, responseConfigProvider, requestEmitter, adEventEmitterProvider, loadListener, requestInfo, timer, nativeEventEmitterFactory, mediaEmitterProvider);
                WrappedFactory viewBinderListener = new WrappedFactory(nativeViewBinder, 12);
                CachingProvider responseParser = CachingProvider.of(new ResponseFactory(responseConfigProvider, 1));
                ConstantFactory mediaOptions = new ConstantFactory(3);
                ConstantFactory layoutOptions = new ConstantFactory(4);
                NativeMapperFactory adMapper = new NativeMapperFactory(nativeListenerFactory, 0);
                CachingProvider mappedAd = CachingProvider.of(new IndexedFactory(14, adMapper));
                FormatProvider jsFormat = componentImpl.adFormatProvider;
                KeyedProvider jsClock = appComponent.clockProvider;
                CachingProvider jsExecutor = appComponent.backgroundExecutorProvider;
                NativeJsFactory nativeJsEngine = new NativeJsFactory(jsClock, jsFormat, responseParser, nativeListenerFactory, mediaOptions, layoutOptions, jsExecutor, mappedAd);
                // Resolved after its dependents are built, since they refer back to it.
                DeferredProvider nativeAdProvider = new DeferredProvider();
                // The two bridges, the event handler, the ad handler and the JS handler each take
                // nativeAdProvider, while NativeAdFactory takes all five. This circular dependency
                // is why nativeAdProvider is deferred.
                CachingProvider clickBridge = CachingProvider.of(new NativeBridgeFactory(adapterInfoProvider, nativeAdProvider, nativeListenerFactory, 1));
                CachingProvider impressionBridge = CachingProvider.of(new NativeBridgeFactory(adapterInfoProvider, nativeAdProvider, nativeListenerFactory, 0));
                CachingProvider bridgeVersionInfo = appComponent.versionInfoProvider;
                CachingProvider eventHandler = CachingProvider.of(new NativeHandlerFactory(adapterInfoProvider, nativeAdProvider, nativeListenerFactory, bridgeVersionInfo));
                CachingProvider adHandler = CachingProvider.of(new PairFactory(nativeAdProvider, nativeListenerFactory, 17));
                ContextProvider handlerContext = appComponent.contextProvider;
                CachingProvider jsHandler = CachingProvider.of(new NativeHandlerFactory(handlerContext, nativeListenerFactory, nativeJsEngine, nativeAdProvider, 6));
                FormatContextFactory formatContext = new FormatContextFactory(handlerContext, jsFormat, 2);
                ContextProvider adApplicationContext = appComponent.applicationContextProvider;
                CachingProvider webViewFactory = appComponent.webViewFactoryProvider;
                ViewProvider viewProvider = componentImpl.viewFactoryProvider;
                CachingProvider adScheduler = appComponent.schedulerProvider;
                // setDelegate must run before provide is called on nativeAdProvider or on any
                // provider built from it. Every provide call in this branch comes after this line.
                DeferredProvider.setDelegate(nativeAdProvider,
                        CachingProvider.of(new NativeAdFactory(nativeLoader, jsExecutor, nativeListenerFactory, viewBinderListener, nativeJsEngine, responseParser, viewProvider, clickBridge, impressionBridge, eventHandler, adHandler, jsHandler, formatContext, adScheduler, adApplicationContext,
                        handlerContext, mappedAd, systemTime, webViewFactory)));
                // As in the other modes, the emitters are attached to the handle's listener before
                // the ad is returned.
                EmitterReceiver receiver = (EmitterReceiver) adLoadCallback.listener;
                ClickEmitter clickEmitter = (ClickEmitter) clickEmitterProvider.provide();
                ImpressionEmitter impressionEmitter = (ImpressionEmitter) impressionEmitterProvider.provide();
                AdListenerEmitter adListenerEmitter = (AdListenerEmitter) adListenerEmitterProvider.provide();
                LifecycleEmitter lifecycleEmitter = (LifecycleEmitter) lifecycleEmitterProvider.provide();
                AdEventEmitter adEventEmitter = (AdEventEmitter) adEventEmitterProvider.provide();
                AppEventEmitter appEventEmitter = (AppEventEmitter) componentImpl.appEventEmitterProvider.provide();
                VideoEmitter videoEmitter = (VideoEmitter) videoEmitterProvider.provide();
                RewardEmitter rewardEmitter = (RewardEmitter) rewardEmitterProvider.provide();
                OverlayEmitter overlayEmitter = (OverlayEmitter) overlayEmitterProvider.provide();
                FailureEmitter failureEmitter = (FailureEmitter) failureEmitterProvider.provide();
                receiver.attachEmitters(new EmitterBundle(clickEmitter, impressionEmitter, adListenerEmitter, lifecycleEmitter, adEventEmitter, appEventEmitter, videoEmitter, rewardEmitter, overlayEmitter, failureEmitter));
                // Providing nativeAdProvider runs NativeAdFactory through the delegate set above.
                // The result is cast to NativeAd, although the method's declared return type is
                // Object.
                return (NativeAd) nativeAdProvider.provide();
            }
        }
    }
}
