package runtime;

import kotlin.jvm.internal.Lambda;

/** Thin adapter: Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the code calls. */
public abstract class LambdaBase<R> extends Lambda<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
