package aderror;

/** AdMob's AdError (a failed show) under a short name. */
public class AdShowError {
    public final int code;
    public final String message;

    public AdShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
