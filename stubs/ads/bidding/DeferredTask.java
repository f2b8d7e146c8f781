package ads.bidding;

import android.view.View;
/** Stands in for DeferredTask of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class DeferredTask {
    public DeferredTask(BannerRtbAdapterWrapper arg0, View arg1, AdResponseConfig arg2, int arg3) {
    }
}
