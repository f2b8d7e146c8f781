package ads.bidding;

/** Stands in for AdapterRenderException of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class AdapterRenderException extends Exception {
    public AdapterRenderException() {
    }

    public AdapterRenderException(String message) {
        super(message);
    }

    public AdapterRenderException(Throwable cause) {
        super(cause);
    }
}
