package ads.bidding;

/** Stands in for AdapterHandle of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class AdapterHandle {
    public Object adapter;

    public BinderStub listener;

    public NativeAdLoaderListener adapterName;
}
