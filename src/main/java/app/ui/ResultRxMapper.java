/*
 * Converts an ActionWrapper result into a Completable or a Single. Success becomes completion or
 * an emitted value, Failure becomes an error carrying its error, and any other subtype throws
 * NoWhenBranchMatchedException.
 */
package app.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultRxMapper {
    /**
     * The Success value is dropped; only completion or failure is kept.
     */
    public static final Completable toCompletable(ActionWrapper actionWrapper) {
        Intrinsics.checkNotNullParameter(actionWrapper, "<this>");
        if (actionWrapper instanceof ActionWrapper.Success) {
            Completable completable = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "complete(...)");
            return completable;
        } else if (actionWrapper instanceof ActionWrapper.Failure) {
            Completable completable = Completable.error(((ActionWrapper.Failure) actionWrapper).getError());
            Intrinsics.checkNotNullExpressionValue(completable, "error(...)");
            return completable;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a Single that emits the Success value as it is or fails with the Failure's error.
     */
    public static final Single toMaybe(ActionWrapper actionWrapper) {
        Intrinsics.checkNotNullParameter(actionWrapper, "<this>");
        if (actionWrapper instanceof ActionWrapper.Success) {
            Single single = Single.just(((ActionWrapper.Success) actionWrapper).getValue());
            Intrinsics.checkNotNullExpressionValue(single, "just(...)");
            return single;
        } else if (actionWrapper instanceof ActionWrapper.Failure) {
            Single single = Single.error(((ActionWrapper.Failure) actionWrapper).getError());
            Intrinsics.checkNotNullExpressionValue(single, "error(...)");
            return single;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
