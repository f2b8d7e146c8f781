package ads.bidding;

/** Stands in for InstanceProvider of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper, ServiceFactory use it: only the called members, in their plainest form. */
public class InstanceProvider {
    public Object instance;
}
