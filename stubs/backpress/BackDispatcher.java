package backpress;

import java.util.ArrayList;
import java.util.List;

/** Stands in for AndroidX activity's OnBackPressedDispatcher: adds a back callback as an observer. */
public class BackDispatcher {
    public final List<BackCallback> observers = new ArrayList<>();

    public static void _access$addObserverForBackInvoker(BackDispatcher dispatcher, BackCallback callback) {
        dispatcher.observers.add(callback);
    }
}
