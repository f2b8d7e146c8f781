/*
 * Handles a click with one of three actions chosen by the mode given at construction. The context,
 * the Parcelable extra and the target are cast differently in each mode, so they must match it.
 * Mode 0 and the default branch both launch an Intent taken from the extra. If that launch throws,
 * they open the app's own details page in system settings, then dismiss the Dialog target. Mode 1
 * shares an audio Uri through a chooser after granting read access on it to each app that can
 * receive it, then dismisses the PopupWindow target. A context, extra or target of the wrong type
 * throws ClassCastException on click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Guide1.NewPermission_Activity;

import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final Context context;
    public final int mode;
    /**
     * Read as an Intent in mode 0 and the default branch, and as a content Uri in mode 1.
     */
    public final Parcelable extra;
    /**
     * Dismissed after the action: a Dialog in mode 0 and the default branch, a PopupWindow in mode
     * 1.
     */
    public final Object target;

    public ActionClickListener(Context context, Parcelable extra, Object target, int mode) {
        this.mode = mode;
        this.context = context;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        Parcelable parcelable = this.extra;
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) context;
                Intent intent = (Intent) parcelable;
                // Any exception from the first launch leads to the fallback, and the dialog is
                // dismissed only after this try block, whichever launch ran.
                try {
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    // Fall back to the app's system settings page
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package: scheme with the activity's own package name makes settings open
                    // this app's page. This second launch is outside the try, so its failure
                    // propagates out of onClick before the dismiss.
                    intent2.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                    mainActivity.startActivity(intent2);
                }
                ((Dialog) obj).dismiss();
                return;
            case 1:
                Intent intent3 = new Intent("android.intent.action.SEND");
                // The wildcard MIME type matches receivers that declare any audio type, whatever
                // the file's exact format.
                intent3.setType("audio/*");
                Uri uri = (Uri) parcelable;
                intent3.putExtra("android.intent.extra.STREAM", uri);
                // The flag carries read access to the app picked in the chooser; the explicit
                // grants below also cover every app resolved from this Intent.
                intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // MATCH_DEFAULT_ONLY: only activities that can answer an implicit launch get the
                // grant.
                List queryIntentActivities = context.getPackageManager().queryIntentActivities(intent3, PackageManager.MATCH_DEFAULT_ONLY);
                // Grant read access to every app that can receive the share
                Iterator it = queryIntentActivities.iterator();
                while (it.hasNext()) {
                    // Each grant gives only read access to this one Uri. With no matching
                    // activities the loop does nothing and the chooser still opens.
                    context.grantUriPermission(((ResolveInfo) it.next()).activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                try {
                    context.startActivity(Intent.createChooser(intent3, "Share audio via"));
                } catch (SecurityException e) {
                    Toast.makeText(context, "Permission denied to access this file", Toast.LENGTH_SHORT).show();
                }
                ((PopupWindow) obj).dismiss();
                return;
            default:
                // Reached by any mode other than 0 and 1. It needs a NewPermission_Activity
                // context and a Dialog target but otherwise follows mode 0, including the settings
                // fallback.
                Intent intent4 = (Intent) parcelable;
                NewPermission_Activity permissionActivity = (NewPermission_Activity) context;
                try {
                    permissionActivity.startActivity(intent4);
                } catch (Exception e) {
                    Intent intent5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent5.setData(Uri.parse("package:" + permissionActivity.getPackageName()));
                    permissionActivity.startActivity(intent5);
                }
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
