/*
 * Creates a CompletableValue and completes it from a Kotlin Result. A failure completes it
 * exceptionally; anything else completes it with the value.
 */
package app.ui;

import kotlin.Result;

public abstract class CompletionHelper {
    public static final CompletableValue createCompletion(kotlinx.coroutines.g gVar) {
        return new CompletableValueImpl(gVar);
    }

    public static CompletableValue createCompletion$default(kotlinx.coroutines.g gVar, int i, Object obj) {
        // Bit 1 of i means the argument was omitted, so null is passed instead.
        if ((i & 1) != 0) {
            gVar = null;
        }
        return CompletionHelper.createCompletion(gVar);
    }

    public static final boolean tryComplete(CompletableValue completable, Object obj) {
        Throwable e = Result.e(obj);
        // A non-null throwable picks the exceptional path. The boolean from whichever completion
        // runs is returned.
        return e == null ? completable.complete(obj) : completable.completeExceptionally(e);
    }
}
