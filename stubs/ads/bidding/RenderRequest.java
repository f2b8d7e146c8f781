package ads.bidding;

import java.util.ArrayList;
/** Stands in for RenderRequest of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class RenderRequest {
    public AdRequestParcel requestParcel;

    public Object adSize;

    public Object nativeOptions;

    public ArrayList nativeTemplates;
}
