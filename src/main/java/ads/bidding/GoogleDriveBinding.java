/*
 * Collects the eighteen views of one inflated activity_google_drive tree into final fields for the
 * Drive backup screen. inflate inflates without attaching, adds the root to parent when asked, and
 * hands the tree to bind. bind stops at the first absent id, so a screen gets either every view or
 * an exception. The constructor takes its arguments grouped by view type rather than in field
 * order, and anyone building it by hand must follow that order.
 */
package ads.bidding;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.evvatec.audiorecorderapp.R;

/**
 * View binding of activity_google_drive (layout 2131558433), the Drive backup screen of
 * GoogleDriveActivity and its Drive listeners and coroutines.
 */
public final class GoogleDriveBinding {
    public final LinearLayout root;
    public final CheckBox backupCheckBox;
    public final ImageView backupOffIcon;
    public final ImageView backButton;
    public final ImageView driveIcon;
    public final ImageView accountButton;
    public final LinearLayout backupNowLayout;
    public final LinearLayout restoreNowLayout;
    public final LinearLayout disabledLayout;
    public final LinearLayout backupInfoLayout;
    public final LinearLayout restoreInfoLayout;
    public final LinearLayout accountLayout;
    public final ProgressBar progressBar;
    public final TextView lastBackupText;
    public final TextView lastRestoreText;
    public final TextView infoText;
    public final TextView accountText;
    public final TextView statusText;

    /**
     * Arguments are grouped by view type: CheckBox, ImageViews, LinearLayouts, ProgressBar, then
     * TextViews. That is why root comes twelfth, among the LinearLayouts. bind passes them in
     * exactly this order.
     */
    public GoogleDriveBinding(CheckBox backupCheckBox, ImageView backupOffIcon, ImageView backButton, ImageView driveIcon, ImageView accountButton, LinearLayout backupNowLayout, LinearLayout restoreNowLayout, LinearLayout disabledLayout, LinearLayout backupInfoLayout, LinearLayout restoreInfoLayout, LinearLayout accountLayout, LinearLayout root, ProgressBar progressBar, TextView lastBackupText, TextView lastRestoreText, TextView infoText, TextView accountText, TextView statusText) {
        this.backupCheckBox = backupCheckBox;
        this.backupOffIcon = backupOffIcon;
        this.backButton = backButton;
        this.driveIcon = driveIcon;
        this.accountButton = accountButton;
        this.backupNowLayout = backupNowLayout;
        this.restoreNowLayout = restoreNowLayout;
        this.disabledLayout = disabledLayout;
        this.backupInfoLayout = backupInfoLayout;
        this.restoreInfoLayout = restoreInfoLayout;
        this.accountLayout = accountLayout;
        this.root = root;
        this.progressBar = progressBar;
        this.lastBackupText = lastBackupText;
        this.lastRestoreText = lastRestoreText;
        this.infoText = infoText;
        this.accountText = accountText;
        this.statusText = statusText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static GoogleDriveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. Attaching is done by addView, so attachToParent true
     * with a null parent throws NullPointerException.
     */
    public static GoogleDriveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_google_drive, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_google_drive in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static GoogleDriveBinding bind(View rootView) {
        // contentLayout is checked for presence only and is not kept. A tree without it fails
        // here, before any other view is looked up.
        require(rootView, R.id.contentLayout);
        // Views are matched to fields by position, not by name. The headerIcon id fills driveIcon,
        // and rootView itself, cast to LinearLayout, fills root; a root of another type throws
        // ClassCastException.
        return new GoogleDriveBinding(
                (CheckBox) require(rootView, R.id.backupCheckBox),
                (ImageView) require(rootView, R.id.backupOffIcon),
                (ImageView) require(rootView, R.id.backButton),
                (ImageView) require(rootView, R.id.headerIcon),
                (ImageView) require(rootView, R.id.accountButton),
                (LinearLayout) require(rootView, R.id.backupNowLayout),
                (LinearLayout) require(rootView, R.id.restoreNowLayout),
                (LinearLayout) require(rootView, R.id.disabledLayout),
                (LinearLayout) require(rootView, R.id.backupInfoLayout),
                (LinearLayout) require(rootView, R.id.restoreInfoLayout),
                (LinearLayout) require(rootView, R.id.accountLayout),
                (LinearLayout) rootView,
                (ProgressBar) require(rootView, R.id.progressBar),
                (TextView) require(rootView, R.id.lastBackupText),
                (TextView) require(rootView, R.id.lastRestoreText),
                (TextView) require(rootView, R.id.infoText),
                (TextView) require(rootView, R.id.accountText),
                (TextView) require(rootView, R.id.statusText));
    }
}
