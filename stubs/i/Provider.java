package i;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a library's function object (a Kotlin object with invoke()) that one merged lambda
 * calls: ActionHandler kind 2, which no caller in the app selects. invoke gives Unit.
 */
public final class Provider implements Function0<Object> {
    public static final Provider instance = new Provider();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
