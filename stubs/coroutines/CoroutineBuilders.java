package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Thin adapter: kotlinx.coroutines' CoroutineScope(context) and launch (CoroutineScopeKt,
 * BuildersKt) under the names the code calls. launch$default takes the default-argument mask the
 * way the compiled call gives it: bit 1 set means no context was given.
 */
public class CoroutineBuilders {
    protected CoroutineBuilders() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    @SuppressWarnings("unchecked")
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Start is always DEFAULT here; kotlinx's launch$default also takes a start argument,
        // defaulted by mask bit 2.
        CoroutineContext given = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, given, CoroutineStart.DEFAULT, block);
    }
}
