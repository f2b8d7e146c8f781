package adprefs;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import ads.bidding.AppSettings;
import org.json.JSONObject;

/**
 * Stands in for the ads SDK's shared preference manager: the values that TaskRunnable case 10
 * loads from the "admob" preferences, with the in-memory defaults that a missing key keeps.
 */
public class AdPreferences {
    public final Object lock = new Object();
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public boolean initialized;

    public boolean useHttps = true;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes = "";
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes = "";
    public int versionCode = -1;
    public AppSettings appSettings = new AppSettings("", 0L);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdReqTimeMs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public String displayCutout = "";
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTs;
    public String inspectorInfo = "";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public String inspectorUiStorage = "{}";
    public String tcString = "";
    public int gadHasConsentForCookies = -1;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    /** Called under lock once the values are loaded. */
    public void onInitialized() {
        initialized = true;
        lock.notifyAll();
    }
}
