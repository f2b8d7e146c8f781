package ads.bidding;

/** Stands in for AdResponse of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class AdResponse {
    public AdapterSettings adapterSettings;

    public ResponseSource source;
}
