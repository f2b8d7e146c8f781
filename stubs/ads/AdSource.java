package ads;

/** Stands in for AdSource of Crashlytics' settings (an internal class), as ItemConfig uses it: only the called members, in their plainest form. */
public class AdSource {
}
