package functions;

import kotlin.jvm.functions.Function2;

/** Thin adapter: Kotlin's two-argument function type (kotlin.jvm.functions.Function2). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
