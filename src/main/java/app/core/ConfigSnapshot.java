/*
 * An immutable value holder that groups two longs, a boolean, four strings and a Bundle of extras,
 * all assigned once in the constructor. The Bundle is stored exactly as passed, so later changes
 * the caller makes to it are visible through extras.
 */
package app.core;

import android.os.Bundle;

public class ConfigSnapshot {
    public final long first;
    public final long second;
    public final boolean flag;
    public final String firstName;
    public final String secondName;
    public final String thirdName;
    public final Bundle extras;
    public final String fourthName;

    public ConfigSnapshot(long first, long second, boolean flag, String firstName, String secondName, String thirdName, Bundle extras, String fourthName) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.firstName = firstName;
        this.secondName = secondName;
        this.thirdName = thirdName;
        this.extras = extras;
        this.fourthName = fourthName;
    }
}
