package ads.bidding;

import ads.client.AdRequestData;
/** Stands in for LoadTask of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter, RtbAdLoader use it: only the called members, in their plainest form. */
public class LoadTask {
    public Object response;

    public Object config;

    public Object state;

    public Object load(AdRequestData arg0, int arg1) {
        return null;
    }

    public LoadTask(AdWiring arg0, LoaderEnvironment arg1) {
    }

    public LoadTask(int kind, Object first, Object second) {
    }

    public LoadTask(BidConfiguration arg0, AdRequestInfo arg1, String arg2) {
    }
}
