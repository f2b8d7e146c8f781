package k5;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ads.bidding.IncludedToolbarBinding;
import androidx.appcompat.widget.SwitchCompat;
import com.evvatec.audiorecorderapp.R;

/**
 * View binding of activity_setting, the settings screen of SettingActivity. The rows keep the
 * names that SettingActivity gives them; each row's label says what the SettingsOptionClickListener
 * case wired to it does (qualityRow goes back, bitrateRow opens the recording quality, ...).
 * adRow1 to adRow4 are the premium badges that hide once paid.
 */
public final class SettingBinding {
    public final LinearLayout root;
    public final IncludedToolbarBinding adsInclude;
    public final LinearLayout qualityRow;
    public final LinearLayout bitrateRow;
    public final LinearLayout samplingRateRow;
    public final LinearLayout audioTrackRow;
    public final LinearLayout recordingModeRow;
    public final LinearLayout themeRow;
    public final LinearLayout outputFormatRow;
    public final LinearLayout proRow;
    public final LinearLayout afterCallRow;
    public final LinearLayout pinRow;
    public final LinearLayout aboutRow;
    public final LinearLayout rateRow;
    public final LinearLayout shareRow;
    public final LinearLayout privacyRow;
    public final LinearLayout feedbackRow;
    public final LinearLayout moreAppsRow;
    public final LinearLayout permissionBannerRow;
    public final LinearLayout afterCallScreenRow;
    public final ImageView adRow1;
    public final ImageView adRow2;
    public final ImageView adRow3;
    public final ImageView adRow4;
    public final TextView recordingQualityText;
    public final TextView recordingModeText;
    public final TextView themeText;
    public final TextView bitrateText;
    public final TextView outputFormatText;
    public final TextView samplingRateText;
    public final TextView audioTrackText;
    public final TextView languageText;
    public final TextView pinText;
    public final SwitchCompat silenceDetectCheck;
    public final SwitchCompat screenOnCheck;
    public final SwitchCompat pauseCallCheck;
    public final SwitchCompat afterCallCheck;
    public final SwitchCompat popupSavingCheck;

    public SettingBinding(LinearLayout root, IncludedToolbarBinding adsInclude, LinearLayout qualityRow, LinearLayout bitrateRow, LinearLayout samplingRateRow, LinearLayout audioTrackRow, LinearLayout recordingModeRow, LinearLayout themeRow, LinearLayout outputFormatRow, LinearLayout proRow, LinearLayout afterCallRow, LinearLayout pinRow, LinearLayout aboutRow, LinearLayout rateRow, LinearLayout shareRow, LinearLayout privacyRow, LinearLayout feedbackRow, LinearLayout moreAppsRow, LinearLayout permissionBannerRow, LinearLayout afterCallScreenRow, ImageView adRow1, ImageView adRow2, ImageView adRow3, ImageView adRow4, TextView recordingQualityText, TextView recordingModeText, TextView themeText, TextView bitrateText, TextView outputFormatText, TextView samplingRateText, TextView audioTrackText, TextView languageText, TextView pinText, SwitchCompat silenceDetectCheck, SwitchCompat screenOnCheck, SwitchCompat pauseCallCheck, SwitchCompat afterCallCheck, SwitchCompat popupSavingCheck) {
        this.root = root;
        this.adsInclude = adsInclude;
        this.qualityRow = qualityRow;
        this.bitrateRow = bitrateRow;
        this.samplingRateRow = samplingRateRow;
        this.audioTrackRow = audioTrackRow;
        this.recordingModeRow = recordingModeRow;
        this.themeRow = themeRow;
        this.outputFormatRow = outputFormatRow;
        this.proRow = proRow;
        this.afterCallRow = afterCallRow;
        this.pinRow = pinRow;
        this.aboutRow = aboutRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
        this.privacyRow = privacyRow;
        this.feedbackRow = feedbackRow;
        this.moreAppsRow = moreAppsRow;
        this.permissionBannerRow = permissionBannerRow;
        this.afterCallScreenRow = afterCallScreenRow;
        this.adRow1 = adRow1;
        this.adRow2 = adRow2;
        this.adRow3 = adRow3;
        this.adRow4 = adRow4;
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

    public LinearLayout getRoot() {
        return root;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
        return new SettingBinding(
                (LinearLayout) rootView,
                IncludedToolbarBinding.bind(require(rootView, R.id.adsInclude)),
                (LinearLayout) require(rootView, R.id.qualityRow),
                (LinearLayout) require(rootView, R.id.bitrateRow),
                (LinearLayout) require(rootView, R.id.samplingRateRow),
                (LinearLayout) require(rootView, R.id.audioTrackRow),
                (LinearLayout) require(rootView, R.id.recordingModeRow),
                (LinearLayout) require(rootView, R.id.themeRow),
                (LinearLayout) require(rootView, R.id.outputFormatRow),
                (LinearLayout) require(rootView, R.id.proRow),
                (LinearLayout) require(rootView, R.id.afterCallRow),
                (LinearLayout) require(rootView, R.id.pinRow),
                (LinearLayout) require(rootView, R.id.aboutRow),
                (LinearLayout) require(rootView, R.id.rateRow),
                (LinearLayout) require(rootView, R.id.shareRow),
                (LinearLayout) require(rootView, R.id.privacyRow),
                (LinearLayout) require(rootView, R.id.feedbackRow),
                (LinearLayout) require(rootView, R.id.moreAppsRow),
                (LinearLayout) require(rootView, R.id.permissionBannerRow),
                (LinearLayout) require(rootView, R.id.afterCallScreenRow),
                (ImageView) require(rootView, R.id.adRow1),
                (ImageView) require(rootView, R.id.adRow2),
                (ImageView) require(rootView, R.id.adRow3),
                (ImageView) require(rootView, R.id.adRow4),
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
