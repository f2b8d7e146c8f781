package ads.bidding;

import app.dispatch.RtbAdapterWrapper;
/** Stands in for RewardedAdapterModule of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class RewardedAdapterModule {
    public RewardedAdapterModule(RtbAdapterWrapper arg0, Object arg1, int arg2) {
    }
}
