package ads.client;

/** Stands in for AdLoadObserver of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter uses it: only the called members, in their plainest form. */
public class AdLoadObserver {
}
