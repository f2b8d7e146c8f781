/*
 * Gives FirstSelect_Language typed references to the first-run language screen. inflate builds the
 * tree detached, attaches it on request and passes it to bind. bind requires the ad include,
 * header and text views, then builds the instance from the apply button, ten option images, two
 * dots and twelve rows. Unlike ChangeLanguageBinding, the rows keep their own ids, and firstRow is
 * kept rather than only checked.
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
 * View binding of activity_first_select_language (layout 2131558431), the first-run language
 * choice of FirstSelect_Language. The option images are the check marks of the language rows;
 * the rows are numbered as the screen orders them (first: apply, second: the counted heading,
 * third to twelfth: Arabic to Turkish).
 */
public final class LanguageScreenBinding {
    /**
     * This is the layout root; bind requires it to be a RelativeLayout.
     */
    public final RelativeLayout root;
    public final ImageView doneButton;
    /**
     * Each option field is bound to the matching language's icon id, for example arabicOption to
     * arabicIcon; there is no back arrow among them.
     */
    public final ImageView arabicOption;
    public final ImageView englishOption;
    public final ImageView frenchOption;
    public final ImageView germanOption;
    public final ImageView hindiOption;
    public final ImageView indonesianOption;
    public final ImageView italianOption;
    public final ImageView portugueseOption;
    public final ImageView spanishOption;
    public final ImageView turkishOption;
    /**
     * Both dots are kept here, whereas the settings language screen keeps only firstDot, under the
     * name divider.
     */
    public final View firstDot;
    public final View secondDot;
    /**
     * Row fields take the ids of the same name, so firstRow here is the view whose id is firstRow.
     */
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final LinearLayout sixthRow;
    public final LinearLayout seventhRow;
    public final LinearLayout eighthRow;
    public final LinearLayout ninthRow;
    public final LinearLayout tenthRow;
    public final LinearLayout eleventhRow;
    /**
     * The twelfth row, Turkish, is a RelativeLayout, unlike the eleven LinearLayout rows; the
     * layout must keep that type, or the cast in bind fails.
     */
    public final RelativeLayout twelfthRow;

    public LanguageScreenBinding(RelativeLayout root, ImageView doneButton, ImageView arabicOption, ImageView englishOption, ImageView frenchOption, ImageView germanOption, ImageView hindiOption, ImageView indonesianOption, ImageView italianOption, ImageView portugueseOption, ImageView spanishOption, ImageView turkishOption, View firstDot, View secondDot, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow, LinearLayout eighthRow, LinearLayout ninthRow, LinearLayout tenthRow, LinearLayout eleventhRow, RelativeLayout twelfthRow) {
        this.root = root;
        this.doneButton = doneButton;
        this.arabicOption = arabicOption;
        this.englishOption = englishOption;
        this.frenchOption = frenchOption;
        this.germanOption = germanOption;
        this.hindiOption = hindiOption;
        this.indonesianOption = indonesianOption;
        this.italianOption = italianOption;
        this.portugueseOption = portugueseOption;
        this.spanishOption = spanishOption;
        this.turkishOption = turkishOption;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.twelfthRow = twelfthRow;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static LanguageScreenBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated detached and not added anywhere.
        return inflate(inflater, null, false);
    }

    public static LanguageScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the view returned is the layout root that bind casts
        // to RelativeLayout; attachToParent then adds it by hand and needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_first_select_language, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_first_select_language in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static LanguageScreenBinding bind(View rootView) {
        // This only proves that the ad include binds; the returned ShimmerBinding is dropped, and
        // this class holds no reference to the ad area.
        ShimmerBinding.bind(require(rootView, R.id.adsInclude));
        // These views are required but not kept: removing any of them from the layout fails bind
        // even though no field uses them.
        require(rootView, R.id.languageIcon);
        require(rootView, R.id.headerLayout);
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
        // Lookups run in argument order, so the first missing id here is the one reported, and a
        // view of another type fails its cast.
        return new LanguageScreenBinding(
                (RelativeLayout) rootView,
                (ImageView) require(rootView, R.id.doneButton),
                (ImageView) require(rootView, R.id.arabicIcon),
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
                require(rootView, R.id.secondDot),
                (LinearLayout) require(rootView, R.id.firstRow),
                (LinearLayout) require(rootView, R.id.secondRow),
                (LinearLayout) require(rootView, R.id.thirdRow),
                (LinearLayout) require(rootView, R.id.fourthRow),
                (LinearLayout) require(rootView, R.id.fifthRow),
                (LinearLayout) require(rootView, R.id.sixthRow),
                (LinearLayout) require(rootView, R.id.seventhRow),
                (LinearLayout) require(rootView, R.id.eighthRow),
                (LinearLayout) require(rootView, R.id.ninthRow),
                (LinearLayout) require(rootView, R.id.tenthRow),
                (LinearLayout) require(rootView, R.id.eleventhRow),
                (RelativeLayout) require(rootView, R.id.twelfthRow));
    }
}
