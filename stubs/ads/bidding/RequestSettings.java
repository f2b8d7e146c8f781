package ads.bidding;

import java.util.List;
/** Stands in for RequestSettings of the Google Mobile Ads SDK (an internal class), as ResultDispatcher uses it: only the called members, in their plainest form. */
public class RequestSettings {
    public List items;
}
