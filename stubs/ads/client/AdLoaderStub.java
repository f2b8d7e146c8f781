package ads.client;

/** Stands in for AdLoaderStub of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter uses it: only the called members, in their plainest form. */
public abstract class AdLoaderStub {
    public abstract void showAd(AdRequestData context, int maxNumberOfSkips);

    public abstract String getResponseId();

    public abstract void show(AdRequestData context);

    public abstract String getResponseIdOnLoader();

    public abstract boolean isAdLoaded();
}
