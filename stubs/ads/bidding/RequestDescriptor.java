package ads.bidding;

import util.SdkInfo;
import org.json.JSONObject;
/** Stands in for RequestDescriptor of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class RequestDescriptor {
    public RequestDescriptor(String arg0, SdkInfo arg1, String arg2, JSONObject arg3, boolean arg4) {
    }
}
