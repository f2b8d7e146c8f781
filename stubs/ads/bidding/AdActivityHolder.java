package ads.bidding;

/** Stands in for AdActivityHolder of the Google Mobile Ads SDK (an internal class), as TaskRunnable uses it: only the called members, in their plainest form. */
public class AdActivityHolder {
    public Object overlay;
}
