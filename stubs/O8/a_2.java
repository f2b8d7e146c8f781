package O8;

import core.ResultChecks;

/** Thin adapter: Kotlin's Result.throwOnFailure (kotlin.ResultKt) under its minified name. */
public final class a_2 extends ResultChecks {
    private a_2() {
    }

    public static void f(Object result) {
        checkResult(result);
    }
}
