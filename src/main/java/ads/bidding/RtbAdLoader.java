/*
 * Loads and builds real-time-bidding ads of the one format fixed at construction. loadAd sets the
 * request extras on the task's BiddingAdapter and calls its format-specific load with the bid
 * response, the server parameters as a string, the configured request, the wrapped context and a
 * listener bound to the task. It logs any RemoteException and rethrows it as AdLoadException.
 * createAd wraps the adapter in an RtbAdapterWrapper and builds a per-format loader graph from the
 * graph held in extra. It registers that graph's listener sets with the task's callback and
 * returns the graph's ad.
 */
package ads.bidding;

import android.content.Context;
import android.os.RemoteException;

import ads.format.AdFormatKind;
import ads.log.AdLog;
import ads.wrap.WrappedObject;
import app.dispatch.RtbAdapterWrapper;

// adType: 0 loads app open ads, 1 interstitial ads, anything else rewarded ads.
public final class RtbAdLoader implements AdLoaderContract {

  public RtbAdLoader(
      final int adType,
      final Context context,
      final Object extra
  ) {
    this.adType = adType;
    this.context = context;
    this.extra = extra;
  }

  public final int adType;
  /**
   * A new WrappedObject around this context is made for each adapter load call.
   */
  public final Context context;
  /**
   * Must be the graph type that matches adType (AppOpenAdGraph, InterstitialAdGraph or
   * RewardedAdGraph), because createAd casts it without a check.
   */
  public final Object extra;

  /**
   * The task's adapter must be a BiddingAdapter and its callback a BidCallback, and the
   * configuration's target config must be an AdLoadConfig, or a cast throws ClassCastException.
   */
  @Override
  public void loadAd(BidConfiguration paramAdConfiguration,
      AdRequestInfo paramAdRequestInfo,
      AdapterTask paramTaskModel) throws AdLoadException {
    switch (adType) {
      case 0:
        try {
          BiddingAdapter appOpenAdapter = (BiddingAdapter) paramTaskModel.adapter;
          // Extras are set before the load call so the adapter already has them when loading
          // starts.
          appOpenAdapter.setExtras(paramAdRequestInfo.extras);

          appOpenAdapter.loadAppOpenAd(paramAdRequestInfo.bidResponse,
                  paramAdRequestInfo.serverParameters.toString(),
                  ((AdLoadConfig) paramAdConfiguration.target.config).request,
                  new WrappedObject(context),
                  new AppOpenLoadListener(paramTaskModel),
                  (BidCallback) paramTaskModel.callback);
        } catch (RemoteException remoteException) {
          AdLog.error("Remote exception loading an app open RTB ad", remoteException);
          // Wrapping keeps the remote failure as the cause while giving callers the checked
          // exception this interface declares.
          throw new AdLoadException(remoteException);
        }
        break;
      case 1:
        try {
          BiddingAdapter interstitialAdapter = (BiddingAdapter) paramTaskModel.adapter;
          interstitialAdapter.setExtras(paramAdRequestInfo.extras);

          interstitialAdapter.loadInterstitialAd(paramAdRequestInfo.bidResponse,
                  paramAdRequestInfo.serverParameters.toString(),
                  ((AdLoadConfig) paramAdConfiguration.target.config).request,
                  new WrappedObject(context),
                  new InterstitialLoadListener(paramTaskModel),
                  (BidCallback) paramTaskModel.callback);
        } catch (RemoteException remoteException) {
          AdLog.error("Remote exception loading a interstitial RTB ad", remoteException);
          throw new AdLoadException(remoteException);
        }
        break;
      default:
        try {
          BiddingAdapter rewardedAdapter = (BiddingAdapter) paramTaskModel.adapter;
          rewardedAdapter.setExtras(paramAdRequestInfo.extras);

          AdLoadConfig adConfig = (AdLoadConfig) paramAdConfiguration.target.config;
          AdapterCallback callback = paramTaskModel.callback;
          // The format type picks the rewarded entry point: with adType 2 and formatInfo.type 3
          // the variant loader runs, while type 1 with the same adType falls to loadRewardedAd.
          if (adConfig.formatInfo.type == 3) {
            rewardedAdapter.loadRewardedVariantAd(paramAdRequestInfo.bidResponse,
                    paramAdRequestInfo.serverParameters.toString(),
                    adConfig.request,
                    new WrappedObject(context),
                    new RewardedLoadListener(paramTaskModel),
                    (BidCallback) callback);
          } else {
            rewardedAdapter.loadRewardedAd(paramAdRequestInfo.bidResponse,
                    paramAdRequestInfo.serverParameters.toString(),
                    adConfig.request,
                    new WrappedObject(context),
                    new RewardedLoadListener(paramTaskModel),
                    (BidCallback) callback);
          }
        } catch (RemoteException remoteException) {
          AdLog.error("Remote exception loading a rewarded RTB ad", remoteException);
          throw new AdLoadException(remoteException);
        }
    }
  }

  @Override
  public Object createAd(BidConfiguration paramAdConfiguration, AdRequestInfo paramAdRequestInfo, AdapterTask paramTaskModel) {
    switch (this.adType) {
      case 0: {
        AppOpenAdLoaderGraph ad;
        AdFormatKind adFormat = AdFormatKind.APP_OPEN_AD;
        BiddingAdapter adapter = (BiddingAdapter) paramTaskModel.adapter;
        // The wrapper combines the request info, the adapter and the format; its adEventListeners
        // field is filled from the graph below.
        RtbAdapterWrapper rtbAdapter =
            new RtbAdapterWrapper(paramAdRequestInfo, adapter, adFormat);
        String id = paramTaskModel.id;
        LoadTask request = new LoadTask(paramAdConfiguration, paramAdRequestInfo, id);
        AdapterModule taskFactory =
            new AdapterModule(16,
                rtbAdapter, null);
        // Only the app open graph takes a TimeoutModule, built from the request's timeout; the
        // other formats have none.
        int timeout = paramAdRequestInfo.timeout;
        TimeoutModule timeoutModule = new TimeoutModule(timeout, 0);
        final AppOpenAdGraph graph = (AppOpenAdGraph) this.extra;
        ad = new AppOpenAdLoaderGraph(
            graph.root,
            graph.parent,
            request,
            taskFactory,
            timeoutModule);
        // The wrapper must get its listeners from the graph before the callback is handed the
        // bundle, so both are wired to the same graph.
        rtbAdapter.adEventListeners = (AdEventListeners) ad.adEventListeners.get();
        ListenerRegistry callback =
            (ListenerRegistry) paramTaskModel.callback;
        // Local names here do not describe their contents; each variable holds the listener set of
        // the type it is cast to.
        ClickListeners chArgs =
            (ClickListeners) ad.clickListeners.get();
        ImpressionListeners timeouts =
            (ImpressionListeners) ad.impressionListeners.get();
        AdEventListeners domain =
            (AdEventListeners) ad.adEventListeners.get();
        OverlayListeners sessions =
            (OverlayListeners) ad.overlayListeners.get();
        LifecycleListeners rtb =
            (LifecycleListeners) ad.lifecycleListeners.get();
        // App event listeners come from the parent graph, not from the per-ad graph like the
        // others.
        AppEventListeners sigFactories =
            (AppEventListeners) graph.parent.appEventListeners.get();
        MetadataListeners rtbExecutors =
            (MetadataListeners) ad.metadataListeners.get();
        VideoListeners rtbFactories =
            (VideoListeners) ad.videoListeners.get();
        RewardListeners rewardListeners =
            (RewardListeners) ad.rewardListeners.get();
        LoadListeners request1 =
            (LoadListeners) ad.loadListeners.get();
        // The callback must be a ListenerRegistry; the bundle takes the sets in click, impression,
        // ad event, overlay, lifecycle, app event, metadata, video, reward, load order.
        callback.setListeners(new RtbListenerBundle(chArgs, timeouts, domain,
            sessions, rtb, sigFactories,
            rtbExecutors, rtbFactories, rewardListeners, request1));

        // Returns the ad built by the graph that was just wired to the callback.
        return ad.ad();
      }
      case 1: {
        InterstitialAdLoaderGraph ad;
        AdFormatKind adFormat = AdFormatKind.INTERSTITIAL;
        BiddingAdapter adapter = (BiddingAdapter) paramTaskModel.adapter;
        RtbAdapterWrapper rtbAdapter =
            new RtbAdapterWrapper(paramAdRequestInfo, adapter, adFormat);
        String id = paramTaskModel.id;
        LoadTask request = new LoadTask(paramAdConfiguration, paramAdRequestInfo, id);
        AdapterModule taskFactory =
            new AdapterModule(16,
                rtbAdapter, null);
        final InterstitialAdGraph graph = (InterstitialAdGraph) this.extra;
        ad = new InterstitialAdLoaderGraph(
            graph.root,
            graph.parent,
            request,
            taskFactory);
        rtbAdapter.adEventListeners = (AdEventListeners) ad.adEventListeners.get();
        ListenerRegistry callback =
            (ListenerRegistry) paramTaskModel.callback;
        ClickListeners chArgs =
            (ClickListeners) ad.clickListeners.get();
        ImpressionListeners timeouts =
            (ImpressionListeners) ad.impressionListeners.get();
        AdEventListeners domain =
            (AdEventListeners) ad.adEventListeners.get();
        OverlayListeners sessions =
            (OverlayListeners) ad.overlayListeners.get();
        LifecycleListeners rtb =
            (LifecycleListeners) ad.lifecycleListeners.get();
        AppEventListeners sigFactories =
            (AppEventListeners) graph.parent.appEventListeners.get();
        MetadataListeners rtbExecutors =
            (MetadataListeners) ad.metadataListeners.get();
        VideoListeners rtbFactories =
            (VideoListeners) ad.videoListeners.get();
        RewardListeners rewardListeners =
            (RewardListeners) ad.rewardListeners.get();
        LoadListeners request1 =
            (LoadListeners) ad.loadListeners.get();
        callback.setListeners(new RtbListenerBundle(chArgs, timeouts, domain,
            sessions, rtb, sigFactories,
            rtbExecutors, rtbFactories, rewardListeners, request1));

        // Returns the interstitial graph's ad, with its listeners already registered with the
        // callback.
        return ad.ad();
      }
      default: {
        RewardedAdLoaderGraph ad;
        AdFormatKind adFormat = AdFormatKind.REWARDED;
        BiddingAdapter adapter = (BiddingAdapter) paramTaskModel.adapter;
        RtbAdapterWrapper rtbAdapter =
            new RtbAdapterWrapper(paramAdRequestInfo, adapter, adFormat);
        String id = paramTaskModel.id;
        LoadTask request = new LoadTask(paramAdConfiguration, paramAdRequestInfo, id);
        // Rewarded ads use RewardedAdapterModule instead of AdapterModule, with the same wrapper
        // and no timeout module.
        RewardedAdapterModule taskFactory =
            new RewardedAdapterModule(rtbAdapter, null, 0);
        final RewardedAdGraph graph = (RewardedAdGraph) this.extra;
        ad = new RewardedAdLoaderGraph(
            graph.root,
            graph.parent,
            request,
            taskFactory);
        rtbAdapter.adEventListeners = (AdEventListeners) ad.adEventListeners.get();
        ListenerRegistry callback =
            (ListenerRegistry) paramTaskModel.callback;
        ClickListeners chArgs =
            (ClickListeners) ad.clickListeners.get();
        ImpressionListeners timeouts =
            (ImpressionListeners) ad.impressionListeners.get();
        AdEventListeners domain =
            (AdEventListeners) ad.adEventListeners.get();
        OverlayListeners sessions =
            (OverlayListeners) ad.overlayListeners.get();
        LifecycleListeners rtb =
            (LifecycleListeners) ad.lifecycleListeners.get();
        LoadListeners request1 =
            (LoadListeners) ad.loadListeners.get();
        AppEventListeners sigFactories =
            (AppEventListeners) graph.parent.appEventListeners.get();
        VideoListeners rtbFactories =
            (VideoListeners) ad.videoListeners.get();
        MetadataListeners rtbExecutors =
            (MetadataListeners) ad.metadataListeners.get();
        // Only the rewarded bundle adds RewardedVideoListeners, and its constructor takes the sets
        // in a different order from the other formats.
        RewardedVideoListeners bidding =
            (RewardedVideoListeners) ad.rewardedVideoListeners.get();
        RewardListeners rewardListeners =
            (RewardListeners) ad.rewardListeners.get();
        callback.setListeners(new RewardedRtbListenerBundle(chArgs, timeouts, domain,
            sessions, rtb, request1, sigFactories,
            rtbFactories, rtbExecutors, bidding, rewardListeners));

        return ad.ad();
      }
    }
  }
}
