/*
 * WebView client for the privacy policy screen. It keeps all navigation inside the WebView and
 * dismisses the activity's progress dialog when a page finishes. If a load fails, it shows the
 * supplied alert dialog with the error description.
 */
package app.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvatec.audiorecorderapp.Ads.ActivityPrivacyPolicy;

import androidx.appcompat.app.AlertDialog;

public final class PrivacyPolicyWebViewClient extends WebViewClient {
    public final ActivityPrivacyPolicy activity;
    public final AlertDialog dialog;

    public PrivacyPolicyWebViewClient(ActivityPrivacyPolicy activityPrivacyPolicy, AlertDialog errorDialog) {
        super();
        this.activity = activityPrivacyPolicy;
        this.dialog = errorDialog;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        ActivityPrivacyPolicy activityPrivacyPolicy = this.activity;
        // The isShowing check matters because this runs on every page finish, including later
        // navigations, after the dialog is already gone.
        if (activityPrivacyPolicy.progressDialog.isShowing()) {
            activityPrivacyPolicy.progressDialog.dismiss();
        }
    }

    @Override 
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        AlertDialog errorDialog = this.dialog;
        try {
            errorDialog.setTitle("Error");
            errorDialog.setMessage(description);
            errorDialog.show();
        } catch (Exception e) {
            // Any exception from building or showing the dialog is rethrown unchecked on the
            // calling thread.
            throw new RuntimeException(e);
        }
    }

    @Override 
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL here and returning true tells the WebView that the client handled it, so
        // links open in this same view.
        webView.loadUrl(url);
        return true;
    }
}
