package b9;

import kotlin.jvm.functions.Function2;

/** Thin adapter: Kotlin's two-argument function type (kotlin.jvm.functions.Function2), minified name. */
public interface o_2 extends Function2<Object, Object, Object> {
}
