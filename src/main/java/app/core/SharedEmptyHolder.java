/*
 * Holds an instance built at class load in emptyInstance, next to a volatile sharedInstance slot
 * that this class never assigns.
 */
package app.core;

import java.util.Collections;

public final class SharedEmptyHolder {
    public static volatile SharedEmptyHolder sharedInstance;
    public static final SharedEmptyHolder emptyInstance;

    static {
        SharedEmptyHolder sharedEmptyHolder = new SharedEmptyHolder();
        Collections.emptyMap();
        emptyInstance = sharedEmptyHolder;
    }
}
