package core;

import kotlin.ResultKt;

/** Thin adapter: Kotlin's Result.throwOnFailure (kotlin.ResultKt) under the name the code calls. */
public class ResultChecks {
    protected ResultChecks() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
