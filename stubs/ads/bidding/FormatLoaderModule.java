package ads.bidding;

/** Stands in for FormatLoaderModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class FormatLoaderModule {
    public Object create() {
        return null;
    }
}
