package ads.bidding;

/** Stands in for NativeAdComponent of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeAdComponent {
    public AppComponent appComponent;

    public NativeAdComponent componentImpl;

    public CachingProvider requestContextProvider;

    public Object requestListenersProvider;

    public Object requestMonitorsProvider;

    public CachingProvider adStateProvider;

    public Object nativeListenersProvider;

    public CachingProvider nativeSettingsProvider;

    public FormatProvider nativeOptionsProvider;

    public CachingProvider mediaProvider;

    public Object lifecycleListenerProvider;

    public Object lifecycleListenersProvider;

    public Object lifecycleMonitorsProvider;

    public FormatProvider adFormatProvider;

    public Object clickListenerProvider;

    public Object clickTrackerProvider;

    public Object clickListenersProvider;

    public Object clickTrackersProvider;

    public Object adListenerProvider;

    public Object adTrackerProvider;

    public Object adListenersProvider;

    public Object adTrackersProvider;

    public Object mediaListenersProvider;

    public Object muteListenersProvider;

    public Object impressionListenersProvider;

    public Object eventListenerProvider;

    public Object eventListenersProvider;

    public Object eventTrackerProvider;

    public Object eventLoggerProvider;

    public Object eventTrackersProvider;

    public Object eventLoggersProvider;

    public Object eventMonitorsProvider;

    public Object eventMonitorProvider;

    public Object eventReporterProvider;

    public Object videoListenersProvider;

    public Object rewardListenersProvider;

    public Object viewabilityListenersProvider;

    public Object failureListenersProvider;

    public CachingProvider sessionIdProvider;

    public CachingProvider adUnitProvider;

    public Object nativeEventListenersProvider;

    public Object nativeEventListenerProvider;

    public ListenerFactory loadListenerProvider;

    public ViewProvider viewFactoryProvider;

    public CachingProvider appEventEmitterProvider;
}
