package bindings;

import ads.bidding.RecordingBinding;

/** Stands in for a controller that TaskRunnable case 12 binds a view binding to; it keeps the binding. */
public class BindingController {
    public RecordingBinding binding;

    public static void bind(BindingController controller, RecordingBinding binding) {
        controller.binding = binding;
    }
}
