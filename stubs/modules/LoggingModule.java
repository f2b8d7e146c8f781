package modules;

import ads.bidding.Provider;

/** Stands in for LoggingModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class LoggingModule {
    public Provider contextProvider;

    public Provider sdkInfoProvider;
}
