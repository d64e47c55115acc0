/*
 * Turns messages for the example store into new result states. apply casts the raw state and
 * message and hands them to reduce. For DataLoaded, reduce maps the current value through
 * applyLoadedData via mapValue, passing the empty ExampleState as the fallback value. For
 * LoadFailed, it replaces the state with a Failure that carries the message's error.
 */
package com.fenvetro.aurora.mobile.feature.example;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ListUtils2;
import app.ui.ResultState;
import app.ui.ResultValuesKt;
import app.ui.StateReducer;

public final class ExampleReducer implements StateReducer {

    // Takes the first loaded item and bumps the counter, restarting at 1 on overflow.
    public static final ExampleStore.ExampleState applyLoadedData(final ExampleMessage msg, final ExampleStore.ExampleState state) {
        Intrinsics.checkNotNullParameter(state, "$this$transformData");
        // Example: counter 4 with items [a, b] gives data a and counter 5. Counter
        // Integer.MAX_VALUE gives counter 1. An empty item list makes ListUtils2.first fail
        // instead of producing a state.
        return state.copy((String) ListUtils2.first(((ExampleMessage.DataLoaded) msg).getPayload().getItems()),
                state.getCounter() != Integer.MAX_VALUE ? 1 + state.getCounter() : 1);
    }

    @Override
    public Object apply(final Object state, final Object msg) {
        // The casts throw ClassCastException if the store hands over anything other than a
        // ResultState and an ExampleMessage.
        return this.reduce((ResultState) state, (ExampleMessage) msg);
    }

    public ResultState reduce(final ResultState state, final ExampleMessage msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof ExampleMessage.DataLoaded) {
            return ResultValuesKt.mapValue(state, ExampleStore.ExampleState.Companion.getEmpty(),
                    value -> applyLoadedData(msg, (ExampleStore.ExampleState) value));
        }
        if (msg instanceof ExampleMessage.LoadFailed) {
            return new ResultState.Failure(null, null, ((ExampleMessage.LoadFailed)msg).getError(), 3, null);
        }
        // Any other message type ends here with an exception, not an unchanged state.
        throw new NoWhenBranchMatchedException();
    }
}
