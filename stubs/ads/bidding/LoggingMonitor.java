package ads.bidding;

import util.LoadSettings;
import android.content.Context;
import config.Options;
import logging.ContextLogger;
/** Stands in for LoggingMonitor of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class LoggingMonitor {
    public LoggingMonitor(Scheduler arg0, LoadSettings arg1, ContextLogger arg2, Options arg3, Context arg4) {
    }
}
