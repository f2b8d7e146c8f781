/*
 * Exposes a LoadTask through the AdLoaderStub interface. The constructor builds an inner LoadTask
 * from the wiring and the container's environment, puts the observer in that task's
 * LoadCallbackHolder and gives the same holder to the LoadContext. It then puts that task, the
 * context, the container, the store and the configuration into an AdEventMessage, which an outer
 * LoadTask runs on the store's executor. The show calls forward to the outer task's load, and the
 * getters read its response and config while holding a lock on it.
 */
package ads.bidding;

import android.content.Context;
import android.os.RemoteException;

import ads.client.AdLoadObserver;
import ads.client.AdLoaderStub;
import ads.client.AdRequestData;
import ads.remote.RemoteLog;

public final class AdLoaderAdapter extends AdLoaderStub {

  @Override
  public synchronized void showAd(AdRequestData context, int maxNumberOfSkips) {
    adLoader.load(
            context,
            maxNumberOfSkips
    );
  }

  @Override
  public synchronized String getResponseId() {
    // The method holds this adapter's lock and then takes the task's lock, so the read is ordered
    // with any other code that synchronizes on the task; a null response gives a null id.
    LoadTask adLoader = this.adLoader;
    String responseId;
    synchronized (adLoader) {
      responseId = null;
      try {
        if (false) {
          throw (RemoteException) null;
        }
        AdResponseInfo responseInfo = (AdResponseInfo) adLoader.response;
        if (responseInfo != null) {
          responseId = responseInfo.responseId;
        }
      } catch (RemoteException remoteException) {
        RemoteLog.error("#007 Could not call remote method.", remoteException);
      }
    }
    return responseId;
  }

  @Override
  public void show(AdRequestData context) {
    // Passes a fixed count of 1, where showAd lets the caller choose maxNumberOfSkips.
    adLoader.load(
            context,
            1
    );
  }

  @Override
  public synchronized String getResponseIdOnLoader() {
    LoadTask adLoader = this.adLoader;
    String responseId;
    synchronized (adLoader) {
      responseId = null;
      try {
        if (false) {
          throw (RemoteException) null;
        }
        AdResponseInfo responseInfo = (AdResponseInfo) adLoader.response;
        if (responseInfo != null) {
          responseId = responseInfo.responseId;
        }
      } catch (RemoteException remoteException) {
        RemoteLog.error("#007 Could not call remote method.", remoteException);
      }
    }
    return responseId;
  }

  @Override
  public synchronized boolean isAdLoaded() {
    LoadTask adLoader = this.adLoader;
    boolean loaded;
    synchronized (adLoader) {
      // Reports loaded only when the config's state is a non-null LoadedAd with its loaded flag
      // set, and false otherwise.
      LoadedAd loadedAd = (LoadedAd) ((AdEventMessage) adLoader.config).state;
      loaded = loadedAd != null && loadedAd.loaded;
    }
    return loaded;
  }

  public final LoadTask adLoader;

  public AdLoaderAdapter(
      final Context context,
      final RootGraph dependencyContainer,
      final LoadContext contextStore,
      final AdWiring wiring,
      final AdLoadObserver callback
  ) {
    final LoadTask baseAdLoader = new LoadTask(wiring,
        (LoaderEnvironment) dependencyContainer.environmentProvider.get());
    ((LoadCallbackHolder) baseAdLoader.state).callback.set(callback);
    final AdEventMessage fullScreenAdLoader = new AdEventMessage(0);
    fullScreenAdLoader.component = dependencyContainer;
    fullScreenAdLoader.detail = context;
    fullScreenAdLoader.task = baseAdLoader;
    fullScreenAdLoader.target = contextStore;
    fullScreenAdLoader.extra = dependencyContainer.configuration();
    // The store gets the same holder that received the observer above, so both reach one callback.
    contextStore.listenerHolder = (LoadCallbackHolder) baseAdLoader.state;
    this.adLoader =
        new LoadTask(
            20, fullScreenAdLoader, contextStore.executor);
  }
}
