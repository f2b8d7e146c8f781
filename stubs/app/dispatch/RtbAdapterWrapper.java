package app.dispatch;

import ads.bidding.AdRequestInfo;
import ads.format.AdFormatKind;
import ads.bidding.BiddingAdapter;
/** Stands in for RtbAdapterWrapper of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class RtbAdapterWrapper {
    public Object adEventListeners;

    public RtbAdapterWrapper(AdRequestInfo arg0, BiddingAdapter arg1, AdFormatKind arg2) {
    }
}
