package app.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Ads.ActivityPrivacyPolicy;

import dialog.MessageDialog;
import dialog.MessageDialogController;

/**
 * Dismisses the progress dialog when a page finishes and shows load errors in a dialog.
 */
public final class PrivacyPolicyWebViewClient extends WebViewClient {
    public final ActivityPrivacyPolicy activity;
    public final MessageDialog dialog;

    public PrivacyPolicyWebViewClient(ActivityPrivacyPolicy activityPrivacyPolicy, MessageDialog errorDialog) {
        super();
        this.activity = activityPrivacyPolicy;
        this.dialog = errorDialog;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        ActivityPrivacyPolicy activityPrivacyPolicy = this.activity;
        // Checked first so a dialog that is already gone is not dismissed again.
        if (activityPrivacyPolicy.progressDialog.isShowing()) {
            activityPrivacyPolicy.progressDialog.dismiss();
        }
    }

    @Override 
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        MessageDialog errorDialog = this.dialog;
        try {
            errorDialog.setTitle("Error");
            MessageDialogController controller = errorDialog.controller;
            // str is the error description. It is stored on the controller and also set on the
            // message view when that view exists.
            controller.message = str;
            TextView textView = controller.messageView;
            if (textView != null) {
                textView.setText(str);
            }
            errorDialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override 
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true after loadUrl keeps every link inside this WebView.
        webView.loadUrl(str);
        return true;
    }
}
