/*
 * Renders the positions screen body from a ScreenViewModel.State by handing it to StateCrossfade
 * with three composable lambdas: a fixed one held by PositionsComposables, one for State.Error and
 * one for NetPositionsViewModel.Data. The error lambda shows AuroraContentError, whose retry sends
 * Input.Retry through onAction. The data lambda shows EmptyState, whose action sends
 * Input.EmptyStateAction, when the position list is empty, and otherwise ContentData with the
 * expandable list state, z and onAction. recomposeContent is registered with the composer as the
 * restart entry, so the same arguments can be rendered again when this scope is invalidated.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.EmptyStateKt;
import app.ExpandableListState;
import kotlin.jvm.functions.Function0;
import app.ui.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.PositionsComposables;
import app.ui.StateCrossfadeKt;
import app.ui.StringIds;
import kotlin.Unit;

public abstract class NetPositionsContentKt2 {
    /**
     * The int i carries the caller's change flags for state, expandableListState, z and onAction
     * in that order. The null checks run before startRestartGroup, so a null argument throws
     * before any group is opened.
     */
    public static final void renderContent(ScreenViewModel.State state, ExpandableListState expandableListState, boolean z, Function1<? super NetPositionsViewModel.Input, Unit> function1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(expandableListState, "expandableListState");
        Intrinsics.checkNotNullParameter(function1, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(-1579150239);
        // Compose changed-flags: two bits per parameter
        int i2;
        // A parameter is compared only when the caller left its slot empty. A compared value
        // contributes 4 if it differs from the last composition and 2 if it is equal, in slots
        // masked by 6, 48, 384 and 3072; for example, an unchanged state with an empty slot gives
        // i2 = 2.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // expandableListState and onAction are compared by reference with changedInstance,
            // while state and z use changed, which compares by equality.
            i2 |= startRestartGroup.changedInstance(expandableListState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the "equal" bit of each slot. When all four arguments are
        // unchanged, i2 = 2|16|128|1024 = 1170 and the body can be skipped if the composer allows
        // it. A changed state gives 4 instead of 2, so the masked value is 1168 and the body runs.
        if ((i2 & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1579150239, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsContent (NetPositionsContent.kt:28)");
            }
            // The final flags forward state's slot (i2 & 14) and add 28032 = 384|3072|24576, which
            // marks the three lambda arguments as static. The trailing 2 leaves the second
            // argument, passed as null, to StateCrossfade's default. Both lambdas are remembered
            // under fixed keys, so the same instances are reused across recompositions.
            StateCrossfadeKt.StateCrossfade(state, null, PositionsComposables.INSTANCE.getComposableLambda(), ComposableLambdaKt.rememberComposableLambda(2001804632, true, new Function3() {
                public final void render(ScreenViewModel.State.Error it, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2001804632, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsContent.<anonymous> (NetPositionsContent.kt:32)");
                    }
                    // Caches the retry callback in its own replace group. A new Function0 is built
                    // only when onAction changed or the slot is still empty, so AuroraContentError
                    // keeps receiving the same callback while onAction stays the same.
                    composer2.startReplaceGroup(5004770);
                    boolean changed = composer2.changed(function1);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0) () -> {
                            function1.invoke(NetPositionsViewModel.Input.Retry.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onRetry = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // i3 & 14 forwards the error value's change flags, and the trailing 2 leaves
                    // AuroraContentError's second argument to its default.
                    AuroraContentErrorKt.AuroraContentError(it, null, onRetry, composer2, i3 & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    render((ScreenViewModel.State.Error) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-14771985, true, new Function3() {
                public final void render(NetPositionsViewModel.Data it, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-14771985, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsContent.<anonymous> (NetPositionsContent.kt:34)");
                    }
                    // The empty and non-empty branches use different replace-group keys, so
                    // switching between EmptyState and ContentData does not reuse the other
                    // branch's remembered slots.
                    if (it.getPositions().isEmpty()) {
                        composer2.startReplaceGroup(-1985489047);
                        String title = StringResources_androidKt.stringResource(StringIds.emptyStateTitle, composer2, 0);
                        String message = StringResources_androidKt.stringResource(StringIds.emptyStateMessage, composer2, 0);
                        // The same caching rule as the retry callback applies here, keyed on
                        // onAction, for the callback that sends EmptyStateAction.
                        composer2.startReplaceGroup(5004770);
                        boolean changed = composer2.changed(function1);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function0) () -> {
                                function1.invoke(NetPositionsViewModel.Input.EmptyStateAction.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 onEmptyAction = (Function0) rememberedValue;
                        composer2.endReplaceGroup();
                        EmptyStateKt.EmptyState(title, message, onEmptyAction, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1985158432);
                        // i3 & 14 forwards the data value's flags, and the 4 leaves ContentData's
                        // third argument, passed as null, to its default.
                        ContentDataKt.ContentData(it, expandableListState, null, z, function1, composer2, i3 & 14, 4);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    render((NetPositionsViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, (i2 & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when something read in this body can invalidate it. The
        // registered lambda then calls renderContent again with the same captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> recomposeContent(state, expandableListState, z, function1, i, (Composer) composer2, (Integer) changed));
        }
    }

    public static final Unit recomposeContent(ScreenViewModel.State state, ExpandableListState expandableListState, boolean z, Function1<? super NetPositionsViewModel.Input, Unit> function1, int i, Composer composer, int i2) {
        // Renders again with the caller's original flags, with bit 0 set and passed through
        // updateChangedFlags. Bit 0 is part of the 1171 skip mask, so the skip test cannot match
        // while it is set.
        renderContent(state, expandableListState, z, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
