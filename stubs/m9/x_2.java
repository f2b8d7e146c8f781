package m9;

import coroutines.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Thin adapter: kotlinx.coroutines' CoroutineScope(context) and launch under their short names. */
public final class x_2 extends CoroutineBuilders {
    private x_2() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return createScope(context);
    }

    /** scope.launch(context, block) with the default-argument mask. */
    public static Job k(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch$default(scope, context, block, mask);
    }
}
