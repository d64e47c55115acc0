/*
 * Immutable record of a finished resumption: the result plus an optional cancel handler,
 * cancellation callback, idempotentResume value and cancellation cause. invokeHandlers runs
 * whichever of the two handlers is present and passes them the cause. Equality, hashing and
 * copying cover all five fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedResult {
    public final Object result;
    public final kotlinx.coroutines.b cancelHandler;
    public final BooleanComposableContent onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedResult(Object result, kotlinx.coroutines.b cancelHandler, BooleanComposableContent onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Set bits of mask null the matching argument: 2 for cancelHandler, 4 for onCancellation, 8
     * for idempotentResume and 16 for cancelCause. Bit 1 is not read, so result is always used as
     * given, and marker is ignored. For example, mask 6 keeps only result, idempotentResume and
     * cancelCause.
     */
    public CompletedResult(Object result, kotlinx.coroutines.b cancelHandler, BooleanComposableContent onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * The fields are final, so this is true only for an instance built or copied with a non-null
     * cause.
     */
    public final boolean hasCancelCause() {
        return this.cancelCause != null;
    }

    /**
     * Runs the cancel handler first, then the onCancellation callback with the stored result. A
     * null handler is skipped, and if the first call throws, the second is not reached.
     */
    public final void invokeHandlers(kotlinx.coroutines.c continuation, Throwable cause) {
        kotlinx.coroutines.b handler = this.cancelHandler;
        if (handler != null) {
            continuation.o(handler, cause);
        }
        BooleanComposableContent cancellation = this.onCancellation;
        if (cancellation != null) {
            continuation.p(cancellation, cause, this.result);
        }
    }

    /**
     * Here set bits work the other way from the constructor: bits 1, 2, 4, 8 and 16 take result,
     * cancelHandler, onCancellation, idempotentResume and cancelCause from completed instead of
     * from the argument. Mask 15 with a new cause, for example, yields a copy that differs only in
     * cancelCause.
     */
    public static CompletedResult copy$default(CompletedResult completed, Object result, kotlinx.coroutines.b cancelHandler, BooleanComposableContent onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            result = completed.result;
        }
        if ((mask & 2) != 0) {
            cancelHandler = completed.cancelHandler;
        }
        if ((mask & 4) != 0) {
            onCancellation = completed.onCancellation;
        }
        if ((mask & 8) != 0) {
            idempotentResume = completed.idempotentResume;
        }
        if ((mask & 16) != 0) {
            cancelCause = completed.cancelCause;
        }
        return completed.copy(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    public final CompletedResult copy(Object result, kotlinx.coroutines.b cancelHandler, BooleanComposableContent onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedResult(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedResult)) {
            return false;
        }
        CompletedResult completedResult = (CompletedResult) other;
        // Fields are compared through Intrinsics.areEqual, so two null values count as equal.
        if (!Intrinsics.areEqual(this.result, completedResult.result) || !Intrinsics.areEqual(this.cancelHandler, completedResult.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, completedResult.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, completedResult.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, completedResult.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object resultValue = this.result;
        // Chains the fields in order with a multiplier of 31. A null field contributes 0, which
        // keeps the hash consistent with equals over the same five fields.
        int hashCode = (resultValue == null ? 0 : resultValue.hashCode()) * 31;
        kotlinx.coroutines.b handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        BooleanComposableContent cancellation = this.onCancellation;
        int hashCode3 = (hashCode2 + (cancellation == null ? 0 : cancellation.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int hashCode4 = (hashCode3 + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        return hashCode4 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
