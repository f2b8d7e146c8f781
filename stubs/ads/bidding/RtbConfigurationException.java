package ads.bidding;

/** Stands in for RtbConfigurationException of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class RtbConfigurationException extends Exception {
    public RtbConfigurationException() {
    }

    public RtbConfigurationException(String message) {
        super(message);
    }

    public RtbConfigurationException(Throwable cause) {
        super(cause);
    }

    public RtbConfigurationException(int arg0, String arg1) {
    }
}
