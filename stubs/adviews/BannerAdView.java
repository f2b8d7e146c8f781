package adviews;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for the ads SDK's banner container view that a rendered ad view is added to. */
public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }
}
