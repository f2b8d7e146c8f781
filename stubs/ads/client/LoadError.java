package ads.client;

/** Stands in for the ads SDK's load error: its code. */
public class LoadError {
    public final int code;

    public LoadError(int code) {
        this.code = code;
    }
}
