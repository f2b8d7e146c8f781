package ads.bidding;

import client.ResultInfo;

/** Stands in for Listener of the Google Mobile Ads SDK (an internal class), as ResultDispatcher uses it: only the called members, in their plainest form. */
public interface Listener {
    void onResult(ResultInfo info);
}
