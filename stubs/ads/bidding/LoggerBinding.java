package ads.bidding;

import java.util.Map;
/** Stands in for LoggerBinding of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class LoggerBinding {
    public LoggerBinding(ClearcutLogger arg0, Map arg1) {
    }
}
