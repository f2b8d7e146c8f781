/*
 * Handles clicks in MainActivity's phone-permission dialogs, with behaviour fixed by the mode
 * given at construction. Modes 0 and 2 close the dialog, set AdsHelper.counter to 1 and open the
 * app's details page in system settings. Mode 1 closes the dialog and may open a second one, whose
 * close icon and action text get new listeners in modes 3 and 4. Modes 3, 5 and 7 close the dialog
 * and call AdsHelper.setClosePhonePermission. Modes 4, 6 and all others dismiss the dialog once
 * every permission is held; otherwise they request the phone permissions again and leave the
 * dialog open.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.R;

import app.ads2.AdsHelper;
import app.utils.WindowUtils;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final int mode;

    public PermissionDialogClickListener(Dialog dialog, MainActivity mainActivity, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                AdsHelper.counter = 1;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts gives the package: scheme with this app's package name, so
                // settings opens this app's own page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            case 1:
                dialog.dismiss();
                String str = "false";
                try {
                    // A missing key yields the default false, and a failed read keeps the initial
                    // false, so in either case the dialog can still be shown.
                    str = activity.getSharedPreferences("Is_ClosePhonePer", 0).getString("Is_ClosePhonePer", "false");
                } catch (Exception e) {
                }
                // Ask for the phone permission unless the user closed this prompt before
                if (str.equals("false") && !activity.hasAllPermissions()) {
                    Dialog dialog2 = new Dialog(activity);
                    dialog2.setContentView(R.layout.dialog_phonestate);
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        WindowUtils.setBackground(0, window);
                    }
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        window2.setLayout(-1, -2);
                    }
                    View findViewById = dialog2.findViewById(R.id.idark_close_img);
                    ImageView imageView = (ImageView) findViewById;
                    View findViewById2 = dialog2.findViewById(R.id.iaudio_cl_txt);
                    TextView textView = (TextView) findViewById2;
                    // The two constructors differ only in argument order. Here the close icon gets
                    // mode 3 and the action text gets mode 4, both bound to the new dialog rather
                    // than the one just dismissed.
                    imageView.setOnClickListener(new PermissionDialogClickListener(dialog2, activity, 3));
                    textView.setOnClickListener(new PermissionDialogClickListener(activity, dialog2, 4));
                    dialog2.show();
                    return;
                }
                // If the stored flag is anything but false, or all permissions are already held,
                // nothing more happens after the dismiss.
                return;
            case 2:
                dialog.dismiss();
                AdsHelper.counter = 1;
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                intent2.setFlags(268435456);
                activity.startActivity(intent2);
                return;
            case 3:
                dialog.dismiss();
                AdsHelper.setClosePhonePermission(activity);
                return;
            case 4:
                if (activity.hasAllPermissions()) {
                    dialog.dismiss();
                    return;
                } else {
                    // The dialog stays open while permissions are requested, so a later click can
                    // dismiss it once they are held.
                    activity.requestPhonePermissions();
                    return;
                }
            case 5:
                dialog.dismiss();
                AdsHelper.setClosePhonePermission(activity);
                return;
            case 6:
                if (activity.hasAllPermissions()) {
                    dialog.dismiss();
                    return;
                } else {
                    activity.requestPhonePermissions();
                    return;
                }
            case 7:
                dialog.dismiss();
                AdsHelper.setClosePhonePermission(activity);
                return;
            default:
                if (activity.hasAllPermissions()) {
                    dialog.dismiss();
                    return;
                } else {
                    activity.requestPhonePermissions();
                    return;
                }
        }
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order is swapped.
     */
    public PermissionDialogClickListener(MainActivity mainActivity, Dialog dialog, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.dialog = dialog;
    }
}
