package ads.bidding;

/** Stands in for AdapterTask of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class AdapterTask {
    public Object adapter;

    public AdapterCallback callback;

    public String id;
}
