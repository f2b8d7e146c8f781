package ads.signals;

/** Stands in for ClickSignalSource of the Google Mobile Ads SDK (an internal class), as TaskCallable uses it: only the called members, in their plainest form. */
public class ClickSignalSource {
    public Object getClickSignals(String arg0) {
        return null;
    }
}
