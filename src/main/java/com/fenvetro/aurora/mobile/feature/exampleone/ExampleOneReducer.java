/*
 * Turns ExampleOne messages into new result states. apply casts the raw arguments and hands them
 * to reduce. For both DataLoaded and IncrementCounter, reduce maps the current value via mapValue,
 * with the empty ExampleOneState as the fallback. DataLoaded replaces the data with the first
 * loaded item and keeps the counter. IncrementCounter adds one to the counter and keeps the data.
 * Any other message throws.
 */
package com.fenvetro.aurora.mobile.feature.exampleone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ListUtils2;
import app.ui.ResultState;
import app.ui.ResultValuesKt;
import app.ui.StateReducer;

public final class ExampleOneReducer implements StateReducer {

    public static final ExampleOneStore.ExampleOneState applyLoadedData(final ExampleOneMessage msg, final ExampleOneStore.ExampleOneState state) {
        Intrinsics.checkNotNullParameter(state, "$this$transformData");
        // Example: state (x, 3) with items [a, b] becomes (a, 3). An empty item list makes
        // ListUtils2.first fail.
        return state.copy((String) ListUtils2.first(((ExampleOneMessage.DataLoaded) msg).getPayload().getItems()), state.getCounter());
    }

    public static final ExampleOneStore.ExampleOneState incrementCounter(final ExampleOneStore.ExampleOneState state) {
        Intrinsics.checkNotNullParameter(state, "$this$transformData");
        // Mask 1 keeps the current data, so only the counter changes: (a, 3) becomes (a, 4). At
        // Integer.MAX_VALUE, int addition wraps to Integer.MIN_VALUE.
        return ExampleOneStore.ExampleOneState.copy$default(state, null, state.getCounter() + 1, 1, null);
    }

    @Override
    public Object apply(final Object state, final Object msg) {
        // The casts throw ClassCastException unless the arguments are a ResultState and an
        // ExampleOneMessage.
        return this.reduce((ResultState) state, (ExampleOneMessage) msg);
    }

    public ResultState reduce(final ResultState state, final ExampleOneMessage msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof ExampleOneMessage.DataLoaded) {
            return ResultValuesKt.mapValue(state, ExampleOneStore.ExampleOneState.Companion.getEmpty(),
                    value -> applyLoadedData(msg, (ExampleOneStore.ExampleOneState) value));
        }
        if (msg instanceof ExampleOneMessage.IncrementCounter) {
            return ResultValuesKt.mapValue(state, ExampleOneStore.ExampleOneState.Companion.getEmpty(),
                    value -> incrementCounter((ExampleOneStore.ExampleOneState) value));
        }
        throw new NoWhenBranchMatchedException();
    }
}
