/*
 * Serves two roles through two four-argument constructors. Built by inflate and bind, it is a view
 * binding of layout_ads, and its banner fields stay null. Built with the View/Object constructor,
 * it holds banner render results, and adRoot, the other layout fields and getRoot are null.
 * Callers must know which form they hold before reading either group of fields.
 */
package ads.bidding;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.evvatec.audiorecorderapp.R;

/**
 * View binding of layout_ads, the ad area that activity_main, activity_setting and
 * activity_full_screen_audio_view include: adRoot (its root) holds the shimmer placeholder
 * shimmerFrame, the banner container bannerContainer and the native ad frame nativeFrame.
 */
public final class LayoutAdsBinding {
    public final RelativeLayout adRoot;
    public final FrameLayout shimmerFrame;
    public final LinearLayout bannerContainer;
    public final FrameLayout nativeFrame;

    public LayoutAdsBinding(RelativeLayout adRoot, FrameLayout shimmerFrame, LinearLayout bannerContainer, FrameLayout nativeFrame) {
        this.adRoot = adRoot;
        this.shimmerFrame = shimmerFrame;
        this.bannerContainer = bannerContainer;
        this.nativeFrame = nativeFrame;
    }

    /**
     * The ads library code (BannerRtbAdapterWrapper) also uses this name for its banner module:
     * the rendered banner view, a web view (none here), the callback and the response's ad size.
     */
    public View bannerView;
    public Object bannerWebView;
    public Object bannerCallback;
    public Object bannerAdSize;

    /**
     * The layout fields are final, so this constructor must still assign them. this(null, null,
     * null, null) resolves to the layout constructor because each of its parameter types is more
     * specific than the one here. The banner fields are then set on top.
     */
    public LayoutAdsBinding(View bannerView, Object bannerWebView, Object bannerCallback, Object bannerAdSize) {
        this(null, null, null, null);
        this.bannerView = bannerView;
        this.bannerWebView = bannerWebView;
        this.bannerCallback = bannerCallback;
        this.bannerAdSize = bannerAdSize;
    }

    public RelativeLayout getRoot() {
        return adRoot;
    }

    public static LayoutAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the root is added through addView
     * rather than by the inflater.
     */
    public static LayoutAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.layout_ads, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of layout_ads in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static LayoutAdsBinding bind(View rootView) {
        // rootView becomes adRoot by cast, so bind needs layout_ads' own RelativeLayout root, not
        // a parent that includes it.
        return new LayoutAdsBinding(
                (RelativeLayout) rootView,
                (FrameLayout) require(rootView, R.id.shimmerFrame),
                (LinearLayout) require(rootView, R.id.bannerContainer),
                (FrameLayout) require(rootView, R.id.nativeFrame));
    }
}
