package ads.bidding;

/** Stands in for RenderSession of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class RenderSession {
    public RenderSession(RenderHandler arg0, Reporter arg1, AdResponse arg2) {
    }
}
