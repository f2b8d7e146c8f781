package crash;

import ads.bidding.RecordingBinding;

/** Stands in for a step that TaskCallable case 8 applies to a view binding; it keeps the binding and hands it back. */
public class BindingHandler {
    public RecordingBinding binding;

    public static Object apply(BindingHandler handler, RecordingBinding binding) {
        handler.binding = binding;
        return binding;
    }
}
