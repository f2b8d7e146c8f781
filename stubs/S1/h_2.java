package S1;

import com.google.android.gms.ads.AdSize;

/** AdMob's AdSize under a short name; a(width) is the adaptive banner size for that width in dp. */
public class h_2 extends AdSize {
    public h_2(int width, int height) {
        super(width, height);
    }

    public static h_2 a(int width) {
        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(null, width);
        return new h_2(size.width, size.height);
    }
}
