package ads.bidding;

import java.util.ArrayList;
/** Stands in for Dispatcher of the Google Mobile Ads SDK (an internal class), as ResultDispatcher uses it: only the called members, in their plainest form. */
public class Dispatcher {
    public void dispatch(ArrayList arg0, Object arg1) {
    }
}
