package ads.bidding;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

/** Stands in for the ads SDK's click signal appender: adds the click signals to a click URL. */
public interface SignalProcessor {
    Uri appendSignals(Uri uri, Context context, WebView webView, Object view) throws AdSignalException;
}
