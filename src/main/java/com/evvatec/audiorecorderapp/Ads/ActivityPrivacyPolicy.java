/*
 * Shows the privacy-policy page in a WebView. onCreate applies the saved language and night-mode
 * choice and inflates the layout. It then shows a progress dialog, attaches a
 * PrivacyPolicyWebViewClient that receives this activity and a fresh AlertDialog, and loads the
 * URL stored under "Privacy_Policy" in the preferences file of the same name. A back press
 * finishes the activity.
 */
package com.evvatec.audiorecorderapp.Ads;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.ads.PrivacyPolicyWebViewClient;

import com.evvatec.audiorecorderapp.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ads2.AdsHelper;

public class ActivityPrivacyPolicy extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public WebView webView;

    @Override
    public final void onBackPressed() {
        // Only finish() runs here, so a back press closes the page; it neither goes back through
        // WebView history nor calls super.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The locale is applied before setContentView, so the layout inflated below picks up
        // resources in the chosen language.
        AdsHelper.setAppLocale(this, AdsHelper.getLanguage(this));
        // night mode: 2 = always dark, 1 = always light, -1 = follow system
        if (AdsHelper.getDarkTheme(this).equals("dark")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else if(AdsHelper.getDarkTheme(this).equals("light")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        setContentView(R.layout.fragment_privacy_policy);
        this.webView = (WebView) findViewById(R.id.webViewPrivacy);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        AlertDialog errorDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before the client is attached and the page starts loading, and it is
        // kept in a public field next to webView.
        this.progressDialog = ProgressDialog.show(this, "Please Wait...", "Loading...");
        this.webView.setWebViewClient(new PrivacyPolicyWebViewClient(this, errorDialog));
        try {
            String url = "";
            try {
                // A missing key gives the default "", and an exception while reading also leaves
                // url as "". In both cases loadUrl below still runs.
                url = getSharedPreferences("Privacy_Policy", 0).getString("Privacy_Policy", "");
            } catch (Exception unused) {
            }
            this.webView.loadUrl(url);
        } catch (Exception unused) {
        }
    }
}
