/*
 * MutableLiveData whose update simply calls setValue, which dispatches to active observers before
 * returning; the int constructor turns its argument into a Boolean start value, so 2 becomes true.
 */
package state;

import androidx.lifecycle.MutableLiveData;

/**
 * An observable value (MutableLiveData). Set it from the main thread.
 */
public final class LiveValue extends MutableLiveData<Object> {

    /**
     * No value until the first update.
     */
    public LiveValue() {
        super();
    }

    /**
     * A flag that starts as the given value: 0 is false, anything else true.
     */
    public LiveValue(int initial) {
        super(Boolean.valueOf(initial != 0));
    }

    public final void update(Object value) {
        setValue(value);
    }
}
