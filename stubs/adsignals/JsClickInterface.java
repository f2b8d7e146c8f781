package adsignals;

import android.content.Context;
import android.webkit.WebView;

import ads.bidding.SignalProcessor;

/** Stands in for the ads SDK's tagging library JavaScript interface: its web view, context, signal appenders and click handler. */
public class JsClickInterface {
    public WebView webView;
    public Context context;
    public SignalProcessor optionalProcessor;
    public SignalProcessor signalAppender;
    public ClickHandler clickHandler;

    /** Opens a click URL. */
    public interface ClickHandler {
        void handleClick(String url, Object first, Object second, Object third);
    }
}
