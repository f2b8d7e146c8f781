package functions;

/** Stands in for BooleanCallback of the Google Mobile Ads SDK (an internal class), as TaskRunnable uses it: only the called members, in their plainest form. */
public class BooleanCallback {
    public void invoke(Boolean arg0) {
    }
}
