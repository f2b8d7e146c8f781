package ads.info;

import android.content.Context;
/** Stands in for DeviceInfoProvider of the Google Mobile Ads SDK (an internal class), as TaskCallable uses it: only the called members, in their plainest form. */
public class DeviceInfoProvider {
    public Object collect(Context arg0) {
        return null;
    }
}
