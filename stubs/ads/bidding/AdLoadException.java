package ads.bidding;

/** Stands in for AdLoadException of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class AdLoadException extends Exception {
    public AdLoadException() {
    }

    public AdLoadException(String message) {
        super(message);
    }

    public AdLoadException(Throwable cause) {
        super(cause);
    }
}
