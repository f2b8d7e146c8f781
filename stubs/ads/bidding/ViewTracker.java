package ads.bidding;

import android.view.View;
/** Stands in for ViewTracker of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class ViewTracker {
    public void trackView(View arg0) {
    }
}
