/*
 * Gathers the main screen's views into one object: inflate creates activity_main and hands its
 * root to bind, which checks each required id through RequiredViews.require and stores the views
 * in public fields. The fields are mutable and the constructor is public, so a caller can also
 * build an empty MainBinding and fill it instead of calling bind.
 */
package databinding;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ads.bidding.LayoutAdsBinding;
import androidx.viewpager.widget.ViewPager;
import com.evvatec.audiorecorderapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_main, the main screen of MainActivity: the included ad area
 * (toolbar), the back and menu icons, the tabs and the pager. MainActivity fills the fields
 * itself, so they can be set.
 */
public final class MainBinding {
    public RelativeLayout root;
    public LayoutAdsBinding toolbar;
    public ImageView backBtn;
    public ImageView menuIcon;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Leaves every field null; nothing here checks that they are filled before use.
     */
    public MainBinding() {
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root here, and adding the root is
        // left to the next step, so attachToParent true needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_main in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static MainBinding bind(View rootView) {
        // These two ids are only checked for presence and no field keeps them, yet a layout
        // lacking either makes bind throw before anything is stored.
        require(rootView, R.id.seriesId);
        require(rootView, R.id.txttitle);
        MainBinding binding = new MainBinding();
        // The root must itself be a RelativeLayout, else this cast throws ClassCastException.
        binding.root = (RelativeLayout) rootView;
        binding.toolbar = LayoutAdsBinding.bind(require(rootView, R.id.toolbar));
        binding.backBtn = (ImageView) require(rootView, R.id.btnback);
        binding.menuIcon = (ImageView) require(rootView, R.id.Menu);
        binding.tabLayout = (TabLayout) require(rootView, R.id.tabLayout);
        binding.viewPager = (ViewPager) require(rootView, R.id.viewPager);
        return binding;
    }
}
