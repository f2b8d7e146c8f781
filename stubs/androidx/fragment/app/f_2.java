package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Stands in for AndroidX Fragment's internal special-effects controller, under a short name, that only
 * the library's own case of TaskRunnable names: b holds the pending operations, c the running
 * ones (A_2).
 */
public class f_2 {
    public final ArrayList<A_2> b = new ArrayList<>();
    public final ArrayList<A_2> c = new ArrayList<>();
}
