package ads.bidding;

import ads.wrap.WrappedObject;

/** Stands in for BiddingAdapter of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class BiddingAdapter {
    public void setExtras(Object arg0) {
    }

    public Object loadInterstitialAd(Object arg0, String arg1, Object arg2, WrappedObject arg3, InterstitialLoadListener arg4, BidCallback arg5) throws android.os.RemoteException {
        return null;
    }

    public Object loadRewardedVariantAd(Object arg0, String arg1, Object arg2, WrappedObject arg3, RewardedLoadListener arg4, BidCallback arg5) throws android.os.RemoteException {
        return null;
    }

    public Object loadRewardedAd(Object arg0, String arg1, Object arg2, WrappedObject arg3, RewardedLoadListener arg4, BidCallback arg5) throws android.os.RemoteException {
        return null;
    }

    public Object loadAppOpenAd(Object arg0, String arg1, Object arg2, WrappedObject arg3, AppOpenLoadListener arg4, BidCallback arg5) throws android.os.RemoteException {
        return null;
    }
}
