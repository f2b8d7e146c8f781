/*
 * Static helpers that take FrozenMap fields passed as plain Objects and cast them on entry.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    // Only an empty map without a default entry passes
    public static final void checkNoDefault(Object mapField, Object defaultEntry) {
        FrozenMap map = (FrozenMap) mapField;
        // A non-null default entry is rejected with ClassCastException before the map is even
        // examined.
        if (defaultEntry != null) {
            throw new ClassCastException();
        }

        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    /**
     * Returns base untouched when overrides is empty. Otherwise it puts every override entry into
     * base itself if base is still mutable, or into a mutable copy if base is frozen, so a frozen
     * base is never changed. Example: a frozen base {a=1} with overrides {b=2} gives a new map
     * {a=1, b=2}, and base stays {a=1}.
     */
    public static final FrozenMap mergeMaps(Object baseField, Object overridesField) {
        FrozenMap base = (FrozenMap) baseField;
        AbstractMap overrides = (FrozenMap) overridesField;
        if (!overrides.isEmpty()) {
            FrozenMap merged = base.isMutable() ? base : base.mutableCopy();
            merged.checkMutable();
            if (!overrides.isEmpty()) {
                merged.putAll(overrides);
            }
            return merged;
        }
        return base;
    }
}
