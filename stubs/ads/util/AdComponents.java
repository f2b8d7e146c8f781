package ads.util;

/** Stands in for AdComponents of the Google Mobile Ads SDK (an internal class), as TaskCallable uses it: only the called members, in their plainest form. */
public class AdComponents {
    public static AdHelper helper;
}
