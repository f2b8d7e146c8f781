/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, so each changed value is passed
 * straight to it. Equality and hashing are based on the wrapped function, so two adapters around
 * the same function count as the same observer.
 */
package app.recording;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; anything else is
        // unequal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the same delegate that equals compares keeps the two consistent.
        return getFunctionDelegate().hashCode();
    }
}
