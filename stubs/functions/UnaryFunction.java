package functions;

import kotlin.jvm.functions.Function1;

/** Thin adapter: Kotlin's one-argument function type (kotlin.jvm.functions.Function1). */
public interface UnaryFunction extends Function1<Object, Object> {
}
