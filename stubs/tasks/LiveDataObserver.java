package tasks;

/** Stands in for LiveDataObserver of Crashlytics' settings (an internal class), as ItemDetails uses it: only the called members, in their plainest form. */
public class LiveDataObserver {
}
