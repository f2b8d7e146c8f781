package ads.bidding;

/** Stands in for TimerListenerFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class TimerListenerFactory {
    public TimerListenerFactory(CachingProvider arg0, CachingProvider arg1, int arg2) {
    }
}
