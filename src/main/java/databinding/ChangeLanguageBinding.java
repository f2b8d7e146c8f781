/*
 * Holds direct references to the views of the settings language screen, so the activity can wire
 * them without its own lookups. inflate builds the layout and hands the tree to bind. bind checks
 * that every expected id is present, keeps the icons, rows, divider and root, and discards the
 * views it only checks. Callers set root as the content view and attach listeners to the fields.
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
import com.evvatec.audiorecorderapp.R;
import helpers.ShimmerBinding;

/**
 * View binding of activity_change_language (layout 2131558429), the language screen of
 * Change_Language. Each control is named for what its LanguageOptionListener does: doneButton
 * (3) applies, backArrow (4) goes back, each language row (the others) picks its language.
 */
public final class ChangeLanguageBinding {
    /**
     * This is the inflated tree itself; bind casts rootView to RelativeLayout, so a layout with a
     * different root type fails there.
     */
    public final RelativeLayout root;
    public final ImageView doneButton;
    public final ImageView arabicIcon;
    public final ImageView backArrow;
    public final ImageView englishIcon;
    public final ImageView frenchIcon;
    public final ImageView germanIcon;
    public final ImageView hindiIcon;
    public final ImageView indonesianIcon;
    public final ImageView italianIcon;
    public final ImageView portugueseIcon;
    public final ImageView spanishIcon;
    public final ImageView turkishIcon;
    /**
     * This field is bound to the firstDot id, not to a view with the id divider.
     */
    public final View divider;
    /**
     * Each row field is bound one id later than its position: arabicRow takes secondRow,
     * englishRow takes thirdRow, and so on until turkishRow takes eleventhRow. firstRow is only
     * checked and never kept.
     */
    public final LinearLayout arabicRow;
    public final LinearLayout englishRow;
    public final LinearLayout frenchRow;
    public final LinearLayout germanRow;
    public final LinearLayout hindiRow;
    public final LinearLayout indonesianRow;
    public final LinearLayout italianRow;
    public final LinearLayout portugueseRow;
    public final LinearLayout spanishRow;
    public final LinearLayout turkishRow;

    /**
     * The constructor takes views that were already found and checks nothing itself, so bind is
     * where missing views are caught.
     */
    public ChangeLanguageBinding(RelativeLayout root, ImageView doneButton, ImageView arabicIcon, ImageView backArrow, ImageView englishIcon, ImageView frenchIcon, ImageView germanIcon, ImageView hindiIcon, ImageView indonesianIcon, ImageView italianIcon, ImageView portugueseIcon, ImageView spanishIcon, ImageView turkishIcon, View divider, LinearLayout arabicRow, LinearLayout englishRow, LinearLayout frenchRow, LinearLayout germanRow, LinearLayout hindiRow, LinearLayout indonesianRow, LinearLayout italianRow, LinearLayout portugueseRow, LinearLayout spanishRow, LinearLayout turkishRow) {
        this.root = root;
        this.doneButton = doneButton;
        this.arabicIcon = arabicIcon;
        this.backArrow = backArrow;
        this.englishIcon = englishIcon;
        this.frenchIcon = frenchIcon;
        this.germanIcon = germanIcon;
        this.hindiIcon = hindiIcon;
        this.indonesianIcon = indonesianIcon;
        this.italianIcon = italianIcon;
        this.portugueseIcon = portugueseIcon;
        this.spanishIcon = spanishIcon;
        this.turkishIcon = turkishIcon;
        this.divider = divider;
        this.arabicRow = arabicRow;
        this.englishRow = englishRow;
        this.frenchRow = frenchRow;
        this.germanRow = germanRow;
        this.hindiRow = hindiRow;
        this.indonesianRow = indonesianRow;
        this.italianRow = italianRow;
        this.portugueseRow = portugueseRow;
        this.spanishRow = spanishRow;
        this.turkishRow = turkishRow;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_ attributes are not applied until the caller adds the view
     * to a container.
     */
    public static ChangeLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached and added by hand afterwards, so parent still
        // supplies layout parameters when it is not attached; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.activity_change_language, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding runs after any attach, so a missing view throws with the tree already added to
        // parent.
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_change_language in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static ChangeLanguageBinding bind(View rootView) {
        // The ad include only has to bind; the ShimmerBinding it returns is not kept, so this
        // class gives no access to the ad area.
        ShimmerBinding.bind(require(rootView, R.id.adsInclude));
        // These views are required but not kept: a layout that drops any of them fails bind even
        // though no field uses it.
        require(rootView, R.id.firstRow);
        require(rootView, R.id.languageTitle);
        require(rootView, R.id.arabicText);
        require(rootView, R.id.englishText);
        require(rootView, R.id.frenchText);
        require(rootView, R.id.germanText);
        require(rootView, R.id.hindiText);
        require(rootView, R.id.indonesianText);
        require(rootView, R.id.italianText);
        require(rootView, R.id.portugueseText);
        require(rootView, R.id.spanishText);
        require(rootView, R.id.turkishText);
        // Arguments follow the constructor's parameter order. Every require runs before the
        // constructor is called, and each cast throws ClassCastException if the view has another
        // type.
        return new ChangeLanguageBinding(
                (RelativeLayout) rootView,
                (ImageView) require(rootView, R.id.doneButton),
                (ImageView) require(rootView, R.id.arabicIcon),
                (ImageView) require(rootView, R.id.backArrow),
                (ImageView) require(rootView, R.id.englishIcon),
                (ImageView) require(rootView, R.id.frenchIcon),
                (ImageView) require(rootView, R.id.germanIcon),
                (ImageView) require(rootView, R.id.hindiIcon),
                (ImageView) require(rootView, R.id.indonesianIcon),
                (ImageView) require(rootView, R.id.italianIcon),
                (ImageView) require(rootView, R.id.portugueseIcon),
                (ImageView) require(rootView, R.id.spanishIcon),
                (ImageView) require(rootView, R.id.turkishIcon),
                require(rootView, R.id.firstDot),
                (LinearLayout) require(rootView, R.id.secondRow),
                (LinearLayout) require(rootView, R.id.thirdRow),
                (LinearLayout) require(rootView, R.id.fourthRow),
                (LinearLayout) require(rootView, R.id.fifthRow),
                (LinearLayout) require(rootView, R.id.sixthRow),
                (LinearLayout) require(rootView, R.id.seventhRow),
                (LinearLayout) require(rootView, R.id.eighthRow),
                (LinearLayout) require(rootView, R.id.ninthRow),
                (LinearLayout) require(rootView, R.id.tenthRow),
                (LinearLayout) require(rootView, R.id.eleventhRow));
    }
}
