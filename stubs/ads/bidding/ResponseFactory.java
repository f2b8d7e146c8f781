package ads.bidding;

/** Stands in for ResponseFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class ResponseFactory {
    public ResponseFactory(ArgumentProvider arg0, int arg1) {
    }
}
