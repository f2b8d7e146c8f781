package ads.bidding;

/** Stands in for AdSignalException of the Google Mobile Ads SDK (an internal class), as TaskRunnable uses it: only the called members, in their plainest form. */
public class AdSignalException extends Exception {
    public AdSignalException() {
    }

    public AdSignalException(String message) {
        super(message);
    }

    public AdSignalException(Throwable cause) {
        super(cause);
    }
}
