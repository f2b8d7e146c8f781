package logging;

import android.content.Context;
import util.SdkInfo;
/** Stands in for ContextLogger of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ContextLogger {
    public ContextLogger(Context arg0, SdkInfo arg1) {
    }
}
