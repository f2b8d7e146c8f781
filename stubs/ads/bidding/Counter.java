package ads.bidding;

import java.math.BigInteger;

/** Stands in for Counter of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class Counter {
    public BigInteger next;

    public String last;
}
