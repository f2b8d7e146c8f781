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
 * Change_Language. optionN is the control that Change_Language gives LanguageOptionListener N:
 * option3 applies, option4 goes back, the others pick a language.
 */
public final class ChangeLanguageBinding {
    public final RelativeLayout root;
    public final ImageView option3;
    public final ImageView arabicIcon;
    public final ImageView option4;
    public final ImageView englishIcon;
    public final ImageView frenchIcon;
    public final ImageView germanIcon;
    public final ImageView hindiIcon;
    public final ImageView indonesianIcon;
    public final ImageView italianIcon;
    public final ImageView portugueseIcon;
    public final ImageView spanishIcon;
    public final ImageView turkishIcon;
    public final View divider;
    public final LinearLayout option2;
    public final LinearLayout option5;
    public final LinearLayout option8;
    public final LinearLayout option0;
    public final LinearLayout option6;
    public final LinearLayout option1;
    public final LinearLayout option10;
    public final LinearLayout option7;
    public final LinearLayout option9;
    public final LinearLayout option11;

    public ChangeLanguageBinding(RelativeLayout root, ImageView option3, ImageView arabicIcon, ImageView option4, ImageView englishIcon, ImageView frenchIcon, ImageView germanIcon, ImageView hindiIcon, ImageView indonesianIcon, ImageView italianIcon, ImageView portugueseIcon, ImageView spanishIcon, ImageView turkishIcon, View divider, LinearLayout option2, LinearLayout option5, LinearLayout option8, LinearLayout option0, LinearLayout option6, LinearLayout option1, LinearLayout option10, LinearLayout option7, LinearLayout option9, LinearLayout option11) {
        this.root = root;
        this.option3 = option3;
        this.arabicIcon = arabicIcon;
        this.option4 = option4;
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
        this.option2 = option2;
        this.option5 = option5;
        this.option8 = option8;
        this.option0 = option0;
        this.option6 = option6;
        this.option1 = option1;
        this.option10 = option10;
        this.option7 = option7;
        this.option9 = option9;
        this.option11 = option11;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ChangeLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_change_language, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_change_language in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static ChangeLanguageBinding bind(View rootView) {
        ShimmerBinding.bind(require(rootView, R.id.adsInclude));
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
