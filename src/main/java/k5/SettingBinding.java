/*
 * Holds every view of the settings layout in final fields so SettingActivity reaches them without
 * repeated lookups. inflate creates activity_setting and passes its root to bind, which finds each
 * id through RequiredViews.require in the order of the constructor's arguments and casts it to the
 * field's type. The ad area is not a plain view but its own LayoutAdsBinding, built from the
 * include's root view. A missing id or a view of another type stops bind before the constructor
 * runs, so a half-filled binding is never returned.
 */
package k5;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ads.bidding.LayoutAdsBinding;
import androidx.appcompat.widget.SwitchCompat;
import com.evvatec.audiorecorderapp.R;

/**
 * View binding of activity_setting, the settings screen of SettingActivity. Each row is named
 * after its label and the SettingsOptionClickListener case wired to it (backRow goes back,
 * recordingQualityRow opens the recording quality, ...). premiumBadge1 to premiumBadge4 are the
 * premium badges that hide once paid.
 */
public final class SettingBinding {
    /**
     * The inflated root itself; bind casts rootView to LinearLayout, so a layout whose root is
     * another type fails with ClassCastException.
     */
    public final LinearLayout root;
    /**
     * Sub-binding for the included ad layout: require finds the include by its id adsInclude, and
     * LayoutAdsBinding.bind then takes that view as its own root.
     */
    public final LayoutAdsBinding adsInclude;
    /**
     * Every row from backRow to afterCallScreenRow is bound as a LinearLayout, so each must stay a
     * LinearLayout in the layout for the cast in bind to succeed.
     */
    public final LinearLayout backRow;
    public final LinearLayout recordingQualityRow;
    public final LinearLayout outputFormatRow;
    public final LinearLayout samplingRateRow;
    public final LinearLayout bitrateRow;
    public final LinearLayout audioTrackRow;
    public final LinearLayout recordingModeRow;
    public final LinearLayout proRow;
    public final LinearLayout languageRow;
    public final LinearLayout themeRow;
    public final LinearLayout pinRow;
    public final LinearLayout driveBackupRow;
    public final LinearLayout feedbackRow;
    public final LinearLayout shareRow;
    public final LinearLayout rateRow;
    public final LinearLayout privacyRow;
    public final LinearLayout permissionBannerRow;
    public final LinearLayout afterCallScreenRow;
    /**
     * There is no group field for the four badges, so code that shows or hides them has to set
     * each one.
     */
    public final ImageView premiumBadge1;
    public final ImageView premiumBadge2;
    public final ImageView premiumBadge3;
    public final ImageView premiumBadge4;
    /**
     * Each TextView field takes its id verbatim from its name, which keeps the field, the
     * constructor argument and the R.id in bind aligned.
     */
    public final TextView recordingQualityText;
    public final TextView recordingModeText;
    public final TextView themeText;
    public final TextView bitrateText;
    public final TextView outputFormatText;
    public final TextView samplingRateText;
    public final TextView audioTrackText;
    public final TextView languageText;
    public final TextView pinText;
    /**
     * The five switches are SwitchCompat, so the layout must use that class or a subclass for
     * these ids; a platform android.widget.Switch would fail the cast.
     */
    public final SwitchCompat silenceDetectCheck;
    public final SwitchCompat screenOnCheck;
    public final SwitchCompat pauseCallCheck;
    public final SwitchCompat afterCallCheck;
    public final SwitchCompat popupSavingCheck;

    /**
     * Stores the views exactly as given and checks none of them; bind is what makes every argument
     * present and correctly typed, so calling this directly drops that guarantee.
     */
    public SettingBinding(LinearLayout root, LayoutAdsBinding adsInclude, LinearLayout backRow, LinearLayout recordingQualityRow, LinearLayout outputFormatRow, LinearLayout samplingRateRow, LinearLayout bitrateRow, LinearLayout audioTrackRow, LinearLayout recordingModeRow, LinearLayout proRow, LinearLayout languageRow, LinearLayout themeRow, LinearLayout pinRow, LinearLayout driveBackupRow, LinearLayout feedbackRow, LinearLayout shareRow, LinearLayout rateRow, LinearLayout privacyRow, LinearLayout permissionBannerRow, LinearLayout afterCallScreenRow, ImageView premiumBadge1, ImageView premiumBadge2, ImageView premiumBadge3, ImageView premiumBadge4, TextView recordingQualityText, TextView recordingModeText, TextView themeText, TextView bitrateText, TextView outputFormatText, TextView samplingRateText, TextView audioTrackText, TextView languageText, TextView pinText, SwitchCompat silenceDetectCheck, SwitchCompat screenOnCheck, SwitchCompat pauseCallCheck, SwitchCompat afterCallCheck, SwitchCompat popupSavingCheck) {
        this.root = root;
        this.adsInclude = adsInclude;
        this.backRow = backRow;
        this.recordingQualityRow = recordingQualityRow;
        this.outputFormatRow = outputFormatRow;
        this.samplingRateRow = samplingRateRow;
        this.bitrateRow = bitrateRow;
        this.audioTrackRow = audioTrackRow;
        this.recordingModeRow = recordingModeRow;
        this.proRow = proRow;
        this.languageRow = languageRow;
        this.themeRow = themeRow;
        this.pinRow = pinRow;
        this.driveBackupRow = driveBackupRow;
        this.feedbackRow = feedbackRow;
        this.shareRow = shareRow;
        this.rateRow = rateRow;
        this.privacyRow = privacyRow;
        this.permissionBannerRow = permissionBannerRow;
        this.afterCallScreenRow = afterCallScreenRow;
        this.premiumBadge1 = premiumBadge1;
        this.premiumBadge2 = premiumBadge2;
        this.premiumBadge3 = premiumBadge3;
        this.premiumBadge4 = premiumBadge4;
        this.recordingQualityText = recordingQualityText;
        this.recordingModeText = recordingModeText;
        this.themeText = themeText;
        this.bitrateText = bitrateText;
        this.outputFormatText = outputFormatText;
        this.samplingRateText = samplingRateText;
        this.audioTrackText = audioTrackText;
        this.languageText = languageText;
        this.pinText = pinText;
        this.silenceDetectCheck = silenceDetectCheck;
        this.screenOnCheck = screenOnCheck;
        this.pauseCallCheck = pauseCallCheck;
        this.afterCallCheck = afterCallCheck;
        this.popupSavingCheck = popupSavingCheck;
    }

    /**
     * Returns the inflated root, the one view that contains all the others bound here.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root is not attached anywhere and gets no parent-derived
     * layout parameters.
     */
    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets the parent shape the root's layout
        // parameters before the optional addView below; attachToParent true with a null parent
        // fails at addView.
        View rootView = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_setting in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static SettingBinding bind(View rootView) {
        // Java evaluates these arguments left to right, so the first missing id in this list is
        // the one named in the exception, and no later id is checked after it.
        return new SettingBinding(
                (LinearLayout) rootView,
                LayoutAdsBinding.bind(require(rootView, R.id.adsInclude)),
                (LinearLayout) require(rootView, R.id.backRow),
                (LinearLayout) require(rootView, R.id.recordingQualityRow),
                (LinearLayout) require(rootView, R.id.outputFormatRow),
                (LinearLayout) require(rootView, R.id.samplingRateRow),
                (LinearLayout) require(rootView, R.id.bitrateRow),
                (LinearLayout) require(rootView, R.id.audioTrackRow),
                (LinearLayout) require(rootView, R.id.recordingModeRow),
                (LinearLayout) require(rootView, R.id.proRow),
                (LinearLayout) require(rootView, R.id.languageRow),
                (LinearLayout) require(rootView, R.id.themeRow),
                (LinearLayout) require(rootView, R.id.pinRow),
                (LinearLayout) require(rootView, R.id.driveBackupRow),
                (LinearLayout) require(rootView, R.id.feedbackRow),
                (LinearLayout) require(rootView, R.id.shareRow),
                (LinearLayout) require(rootView, R.id.rateRow),
                (LinearLayout) require(rootView, R.id.privacyRow),
                (LinearLayout) require(rootView, R.id.permissionBannerRow),
                (LinearLayout) require(rootView, R.id.afterCallScreenRow),
                (ImageView) require(rootView, R.id.premiumBadge1),
                (ImageView) require(rootView, R.id.premiumBadge2),
                (ImageView) require(rootView, R.id.premiumBadge3),
                (ImageView) require(rootView, R.id.premiumBadge4),
                (TextView) require(rootView, R.id.recordingQualityText),
                (TextView) require(rootView, R.id.recordingModeText),
                (TextView) require(rootView, R.id.themeText),
                (TextView) require(rootView, R.id.bitrateText),
                (TextView) require(rootView, R.id.outputFormatText),
                (TextView) require(rootView, R.id.samplingRateText),
                (TextView) require(rootView, R.id.audioTrackText),
                (TextView) require(rootView, R.id.languageText),
                (TextView) require(rootView, R.id.pinText),
                (SwitchCompat) require(rootView, R.id.silenceDetectCheck),
                (SwitchCompat) require(rootView, R.id.screenOnCheck),
                (SwitchCompat) require(rootView, R.id.pauseCallCheck),
                (SwitchCompat) require(rootView, R.id.afterCallCheck),
                (SwitchCompat) require(rootView, R.id.popupSavingCheck));
    }
}
