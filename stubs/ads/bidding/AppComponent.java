package ads.bidding;

/** Stands in for AppComponent of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class AppComponent {
    public InstanceProvider clockFactory;

    public CachingProvider backgroundExecutorProvider;

    public ContextProvider contextProvider;

    public CachingProvider sdkSettingsProvider;

    public CachingProvider uiExecutorProvider;

    public KeyedProvider clockProvider;

    public CachingProvider adConfigProvider;

    public CachingProvider requestConfigProvider;

    public CachingProvider schedulerProvider;

    public KeyedProvider sessionProvider;

    public CachingProvider versionInfoProvider;

    public CachingProvider deviceInfoProvider;

    public CachingProvider userAgentProvider;

    public CachingProvider adPreferencesProvider;

    public ContextProvider applicationContextProvider;

    public CachingProvider webViewFactoryProvider;
}
