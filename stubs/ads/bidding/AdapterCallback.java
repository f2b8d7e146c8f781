package ads.bidding;

/** Stands in for AdapterCallback of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper, RtbAdLoader use it: only the called members, in their plainest form. */
public interface AdapterCallback {
}
