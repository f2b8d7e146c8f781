package components;

import java.util.HashSet;
import java.util.Set;

/** Stands in for Firebase components' LazySet: providers queued until the values are first asked for. */
public class LazyProviderSet {
    public volatile Set values;
    public final Set providers = new HashSet();
}
