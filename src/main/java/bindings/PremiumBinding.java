/*
 * View binding for activity_premium, built like the other bindings. inflate creates the view
 * unattached and optionally adds it to the parent. bind then looks up each required id and passes
 * the views to the constructor in a fixed order. That argument order is the only link between ids
 * and fields, so the ids in bind, not the field names, tell which view each field holds.
 */
package bindings;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evvatec.audiorecorderapp.R;

/**
 * View binding of activity_premium (layout 2131558438), the premium screen of PremiumActivity.
 * firstTab, secondTab and thirdTab are the weekly, yearly and lifetime plans in screen order, as
 * PremiumClickListener 2, 3 and 4 select them; PremiumActivity hands them to the constructor as
 * its third, first and second plan layouts. Each plan shows its name, price and note: firstTitle,
 * firstSubtitle, secondTitle (weekly), secondSubtitle, thirdTitle, thirdSubtitle (yearly) and
 * footerOne, footerTwo, footerThree (lifetime).
 */
public final class PremiumBinding {
    /**
     * The root itself, so activity_premium's top view must be a RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    /**
     * Bound to btn_exit_static_dialog.
     */
    public final ImageView ivClose;
    public final LinearLayout layoutContinue;
    /**
     * thirdTab holds lifetimePlanLayout, firstTab weeklyPlanLayout and secondTab yearlyPlanLayout;
     * bind passes them in that order.
     */
    public final LinearLayout thirdTab;
    public final LinearLayout firstTab;
    public final LinearLayout secondTab;
    /**
     * tvFirstLink and tvSecondLink come from the ids of the same names; no listener is set here.
     */
    public final TextView tvFirstLink;
    public final TextView tvProLevel;
    public final TextView tvSecondLink;
    public final TextView tvTitle;
    /**
     * Bound to tvFirstPlanName, tvFirstPlanPrice and tvFirstPlanNote in that order, with the next
     * two plans' ids following in the same order through footerThree.
     */
    public final TextView firstTitle;
    public final TextView firstSubtitle;
    public final TextView secondTitle;
    public final TextView secondSubtitle;
    public final TextView thirdTitle;
    public final TextView thirdSubtitle;
    public final TextView footerOne;
    public final TextView footerTwo;
    public final TextView footerThree;
    public final TextView tvTrialInfo;
    public final TextView tvTerms;

    /**
     * Stores references only; no view is checked or changed.
     */
    public PremiumBinding(RelativeLayout rootLayout, ImageView ivClose, LinearLayout layoutContinue, LinearLayout thirdTab, LinearLayout firstTab, LinearLayout secondTab, TextView tvFirstLink, TextView tvProLevel, TextView tvSecondLink, TextView tvTitle, TextView firstTitle, TextView firstSubtitle, TextView secondTitle, TextView secondSubtitle, TextView thirdTitle, TextView thirdSubtitle, TextView footerOne, TextView footerTwo, TextView footerThree, TextView tvTrialInfo, TextView tvTerms) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.layoutContinue = layoutContinue;
        this.thirdTab = thirdTab;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.tvFirstLink = tvFirstLink;
        this.tvProLevel = tvProLevel;
        this.tvSecondLink = tvSecondLink;
        this.tvTitle = tvTitle;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.thirdTitle = thirdTitle;
        this.thirdSubtitle = thirdSubtitle;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerThree = footerThree;
        this.tvTrialInfo = tvTrialInfo;
        this.tvTerms = tvTerms;
    }

    /**
     * Returns the same root stored at construction.
     */
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static PremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachToParent true needs a
        // non-null parent.
        View rootView = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after any addView, so it searches the same view tree in either case.
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_premium in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static PremiumBinding bind(View rootView) {
        // headerIcon, featuresLayout and infoText must exist but are not kept in any field, so
        // bind fails on a layout without them.
        require(rootView, R.id.headerIcon);
        require(rootView, R.id.featuresLayout);
        require(rootView, R.id.infoText);
        // Every cast must match the layout; a view of another class throws ClassCastException.
        return new PremiumBinding(
                (RelativeLayout) rootView,
                (ImageView) require(rootView, R.id.btn_exit_static_dialog),
                (LinearLayout) require(rootView, R.id.layoutContinue),
                (LinearLayout) require(rootView, R.id.lifetimePlanLayout),
                (LinearLayout) require(rootView, R.id.weeklyPlanLayout),
                (LinearLayout) require(rootView, R.id.yearlyPlanLayout),
                (TextView) require(rootView, R.id.tvFirstLink),
                (TextView) require(rootView, R.id.tvProLevel),
                (TextView) require(rootView, R.id.tvSecondLink),
                (TextView) require(rootView, R.id.tvTitle),
                (TextView) require(rootView, R.id.tvFirstPlanName),
                (TextView) require(rootView, R.id.tvFirstPlanPrice),
                (TextView) require(rootView, R.id.tvFirstPlanNote),
                (TextView) require(rootView, R.id.tvSecondPlanName),
                (TextView) require(rootView, R.id.tvSecondPlanPrice),
                (TextView) require(rootView, R.id.tvSecondPlanNote),
                (TextView) require(rootView, R.id.tvThirdPlanName),
                (TextView) require(rootView, R.id.tvThirdPlanPrice),
                (TextView) require(rootView, R.id.tvThirdPlanNote),
                (TextView) require(rootView, R.id.tvTrialInfo),
                (TextView) require(rootView, R.id.tvTerms));
    }
}
