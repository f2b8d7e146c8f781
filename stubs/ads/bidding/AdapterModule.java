package ads.bidding;

import app.dispatch.RtbAdapterWrapper;
/** Stands in for AdapterModule of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class AdapterModule {
    public AdapterModule(int arg0, RtbAdapterWrapper arg1, Object arg2) {
    }
}
