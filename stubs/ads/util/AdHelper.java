package ads.util;

/** Stands in for AdHelper of the Google Mobile Ads SDK (an internal class), as TaskCallable uses it: only the called members, in their plainest form. */
public class AdHelper {
}
