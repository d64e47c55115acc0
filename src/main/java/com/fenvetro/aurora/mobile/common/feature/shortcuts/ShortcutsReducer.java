package com.fenvetro.aurora.mobile.common.feature.shortcuts;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import com.fenvetro.aurora.mobile.core.arch.states.TripleStateKt;

/**
 * Turns the executor's load results into a new state. The only result it handles is Loaded.
 */
public final class ShortcutsReducer implements Reducer<TripleState<ShortcutsStore.ShortcutsState>, ShortcutsLoadResult> {

    /**
     * The caller must have already checked that msg is a Loaded result. Any other result fails
     * the cast.
     */
    public static final ShortcutsStore.ShortcutsState withLoadedItems(ShortcutsLoadResult msg, ShortcutsStore.ShortcutsState data) {
        Intrinsics.checkNotNullParameter(data, "$this$transformData");
        return data.withShortcutItems(((ShortcutsLoadResult.Loaded) msg).getItems());
    }

    /**
     * While the state holds no value yet, transformData gets EMPTY as a fallback. Any result type
     * without a branch here throws NoWhenBranchMatchedException.
     */
    @Override
    public TripleState<ShortcutsStore.ShortcutsState> reduce(TripleState<ShortcutsStore.ShortcutsState> state, ShortcutsLoadResult msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof ShortcutsLoadResult.Loaded) {
            return TripleStateKt.transformData(state, ShortcutsStore.ShortcutsState.Companion.getEMPTY(), data -> withLoadedItems(msg, data));
        }
        throw new NoWhenBranchMatchedException();
    }
}
