package adsdk;

/** AdMob's LoadAdError under a short name: code, message and the text that the app logs. */
public class AdLoadError {
    /** AdMob's code for "no ad to show". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;
    public final String description;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
        this.description = "Code: " + code + " Message: " + message;
    }

    /** The only answer of the ad stand-ins: no ad to show. */
    public static AdLoadError noFill() {
        return new AdLoadError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
