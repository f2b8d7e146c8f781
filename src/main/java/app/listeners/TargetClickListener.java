/*
 * One View.OnClickListener class serves several screens: the constructor stores a kind and a
 * target, and onClick casts the target to the type that kind selects and runs that screen's
 * action. Nothing is checked when the listener is built, so a target of the wrong type fails only
 * when the view is clicked, with ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.recording.ListenFragment;
import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.evvatec.audiorecorderapp.CallerSDK.CallEndedDialogActivity;
import com.evvatec.audiorecorderapp.Cutter.AudioTrimmerActivity;
import androidx.activity.result.ActivityResultLauncher;
import j3.j_2;
import x3.d_2;
import x3.k_2;
import x3.u_2;

/**
 * The kind selects the type of the target: 0 is SplashActivity, 1 CallEndedDialogActivity, 2
 * AudioTrimmerActivity, 3 j_2, 4 ListenFragment, 5 d_2, 6 k_2, and any other value u_2.
 */
public final class TargetClickListener implements View.OnClickListener {

    /**
     * Fixed per listener; any value outside 0 to 6 falls through to the default branch and its
     * cast.
     */
    private final int kind;
    /**
     * Held by a strong reference for the listener's life, so the screen stays reachable as long as
     * a view keeps this listener.
     */
    private final Object target;

    public TargetClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The counter lives on the activity, so every listener that holds the same
                // SplashActivity shares it.
                SplashActivity splashActivity = (SplashActivity) target;
                // Navigation happens only on exactly the second tap. The counter is never reset,
                // so the third and later taps do nothing.
                splashActivity.retryCount++;
                if (splashActivity.retryCount == 2) {
                    splashActivity.navigateNext();
                }
                break;
            case 1:
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call
                // and needs no CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + 123));
                ((CallEndedDialogActivity) target).startActivity(intent);
                break;
            case 2:
                ((AudioTrimmerActivity) target).finish();
                break;
            case 3:
                j_2 j = (j_2) target;
                j.g();
                throw null;
            case 4:
                Log.d("BBBBB101", "onCreateView:---------> ");
                ListenFragment listenFragment = (ListenFragment) target;
                String permission;
                // From API 33, audio files need READ_MEDIA_AUDIO instead of READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission = "android.permission.READ_MEDIA_AUDIO";
                } else {
                    permission = "android.permission.READ_EXTERNAL_STORAGE";
                }
                // The launcher must already be registered on ListenFragment; its own callback
                // receives the grant result, so nothing here waits for it.
                ActivityResultLauncher activityResultLauncher = listenFragment.requestPermissionLauncher;
                // The permission name is the launcher's single input, so the launcher's contract
                // must take one permission string.
                activityResultLauncher.launch(permission);
                break;
            case 5:
                d_2 d = (d_2) target;
                // d.i is read once; q() below runs whenever it is non-null, even when getText
                // returned null.
                EditText editText = d.i;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        // The text is cleared in place. When the field is null, nothing runs, not
                        // even q().
                        editable.clear();
                    }
                    d.q();
                    break;
                }
                break;
            case 6:
                k_2 k = (k_2) target;
                k.u();
                break;
            default:
                u_2 u = (u_2) target;
                TextView textView = u.f;
                if (textView != null) {
                    // The cursor is read before the transformation changes and restored after it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = u.f;
                    // Toggle between hidden and visible password text, keeping the cursor position
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // Reached when the field is not hiding text, with any other transformation
                        // or none; the next click takes the else branch and shows plain text
                        // again.
                        u.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        u.f.setTransformationMethod(null);
                    }
                    // A value of -1 means there is no selection, so the restore is skipped.
                    if (selectionEnd >= 0) {
                        u.f.setSelection(selectionEnd);
                    }
                    // q() follows every toggle, after the cursor is restored.
                    u.q();
                    break;
                }
                break;
        }
    }
}
