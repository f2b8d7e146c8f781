/*
 * One click listener whose int code picks among four actions. The actions are Google sign-out from
 * the Drive screen, closing the app from a bottom sheet, opening settings from a permission
 * dialog, and passing a list item's string to its adapter's callback. target and payload are cast
 * to different types per code.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;

import app.dispatch.TaskCompletionListener;
import app.list.StringListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ClickActionHandler implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickActionHandler(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Sign-out finishes later and reports through TaskCompletionListener; the popup is
                // dismissed right away without waiting for it.
                GoogleSignIn.getClient(((GoogleDriveActivity) this.target), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut().b(new TaskCompletionListener(20, (GoogleDriveActivity) this.target));
                ((PopupWindow) this.payload).dismiss();
                return;
            case 1:
            ((BottomSheetDialog) this.target).dismiss();
            ((MainActivity) this.payload).finishAffinity();
                return;
            case 2:
                Dialog dialog = ((SettingActivity) this.target).permissionDialog;
                dialog.dismiss();
                try {
                    ((SettingActivity) this.target).startActivity((Intent) this.payload);
                } catch (Exception e) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + ((SettingActivity) this.target).getPackageName()));
                    ((SettingActivity) this.target).startActivity(intent);
                }
                return;
            default:
                ((StringListAdapter) this.target).onItemClick.invoke((String) this.payload);
                return;
        }
    }
}
