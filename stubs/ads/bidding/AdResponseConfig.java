package ads.bidding;

import java.util.List;

import org.json.JSONObject;
/** Stands in for AdResponseConfig of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class AdResponseConfig {
    public Object adapterConfiguration;

    public JSONObject adapterData;

    public boolean isInterscroller;

    public String bidResponse;

    public Object serverParameters;

    public List adSizes;
}
