package ads.bidding;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for LoadCallbackHolder of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter uses it: only the called members, in their plainest form. */
public class LoadCallbackHolder {
    public final AtomicReference callback = new AtomicReference();
}
