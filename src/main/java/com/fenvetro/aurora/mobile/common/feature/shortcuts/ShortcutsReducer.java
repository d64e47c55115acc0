package com.fenvetro.aurora.mobile.common.feature.shortcuts;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import com.fenvetro.aurora.mobile.core.arch.states.TripleStateKt;

/**
 * Turns shortcut intents into a new ResultValue state. The only intent it handles is OnItemClick.
 */
public final class ShortcutsReducer implements Reducer {

    /**
     * The caller must have already checked that msg is an OnItemClick. Any other intent fails the
     * cast.
     */
    public static final ShortcutsStore.ShortcutsState withClickedItem(ShortcutsStore.ShortcutsIntent msg, ShortcutsStore.ShortcutsState data) {
        Intrinsics.checkNotNullParameter(data, "$this$transformData");
        return data.withShortcutItems(((ShortcutsStore.ShortcutsIntent.OnItemClick) msg).getItem());
    }

    @Override
    public Object reduce(Object o, Object o1) {
        return reduce((ResultValue) o, (ShortcutsStore.ShortcutsIntent) o1);
    }

    /**
     * While the state holds no value yet, mapValue gets EMPTY as a fallback. Any intent type
     * without a branch here throws NoWhenBranchMatchedException.
     */
    public ResultValue reduce(ResultValue state, ShortcutsStore.ShortcutsIntent msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof ShortcutsStore.ShortcutsIntent.OnItemClick) {
            return ResultValuesKt.mapValue(state, ShortcutsStore.ShortcutsState.Companion.getEMPTY(), data -> withClickedItem(msg, (ShortcutsStore.ShortcutsState) data));
        }
        throw new NoWhenBranchMatchedException();
    }
}
