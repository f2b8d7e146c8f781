package b9;

import kotlin.jvm.functions.Function1;

/** Thin adapter: Kotlin's one-argument function type (kotlin.jvm.functions.Function1), minified name. */
public interface k_2 extends Function1<Object, Object> {
}
