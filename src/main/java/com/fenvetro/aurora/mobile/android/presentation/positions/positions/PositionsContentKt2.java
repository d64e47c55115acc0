/*
 * Renders the positions screen body from a ScreenViewModel.State through StateCrossfade, with a
 * fixed lambda held by PositionsScreenComposables, an error lambda and a data lambda. The error
 * lambda shows AuroraContentError, whose retry sends PositionsViewModel.Input.Retry through
 * onAction. The data lambda shows EmptyState, wired to Input.EmptyStateAction, for an empty
 * position list, and otherwise ContentData with the data and onAction. recomposeContent is
 * registered as the restart entry so that an invalidated scope is rendered again with the same
 * arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.EmptyStateKt;
import kotlin.jvm.functions.Function0;
import app.ui.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.PositionsScreenComposables;
import app.ui.StateCrossfadeKt;
import app.ui.StringIds;
import kotlin.Unit;

public abstract class PositionsContentKt2 {
    /**
     * i holds the caller's change flags for state (mask 6) and onAction (mask 48). Both null
     * checks run before startRestartGroup, so a null argument throws before any group is opened.
     */
    public static final void renderContent(ScreenViewModel.State state, Function1<? super PositionsViewModel.Input, Unit> function1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(function1, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(-1509927744);
        // Compose changed-flags: two bits per parameter
        int i2;
        // Each slot is compared only when the caller left it empty: 4 means changed and 2 means
        // equal. state is compared by equality with changed, and onAction by reference with
        // changedInstance.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        // 19 masks bit 0 and the two "equal" bits. With both arguments unchanged, i2 = 2|16 = 18
        // and the body may be skipped. A new onAction instance gives 32 instead of 16, so the
        // masked value is 2 and the body runs.
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1509927744, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsContent (PositionsContent.kt:24)");
            }
            // The flags forward state's slot (i2 & 14) and add 28032 = 384|3072|24576 to mark the
            // three lambdas static. The trailing 2 leaves the null second argument to
            // StateCrossfade's default. The lambdas are remembered under fixed keys and reused
            // across recompositions.
            StateCrossfadeKt.StateCrossfade(state, null, PositionsScreenComposables.INSTANCE.getComposableLambda(), ComposableLambdaKt.rememberComposableLambda(-769933577, true, new Function3() {
                public final void render(ScreenViewModel.State.Error it, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-769933577, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsContent.<anonymous> (PositionsContent.kt:28)");
                    }
                    // The retry callback is cached in a replace group and rebuilt only when
                    // onAction changed or nothing was stored yet, so AuroraContentError sees a
                    // stable callback.
                    composer2.startReplaceGroup(5004770);
                    boolean changed = composer2.changed(function1);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0) () -> {
                            function1.invoke(PositionsViewModel.Input.Retry.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onRetry = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // i3 & 14 forwards the error value's flags, and the 2 leaves the second
                    // argument to AuroraContentError's default.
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
            }, startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-900164658, true, new Function3() {
                public final void render(PositionsViewModel.Data it, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-900164658, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsContent.<anonymous> (PositionsContent.kt:30)");
                    }
                    // Each branch has its own replace-group key, so changing between an empty and
                    // a non-empty list does not reuse the other branch's slots.
                    if (it.getPositions().isEmpty()) {
                        composer2.startReplaceGroup(970521642);
                        String title = StringResources_androidKt.stringResource(StringIds.emptyStateTitle, composer2, 0);
                        String message = StringResources_androidKt.stringResource(StringIds.emptyStateMessage, composer2, 0);
                        // Caches the empty-state callback keyed on onAction, in the same way as
                        // the retry callback.
                        composer2.startReplaceGroup(5004770);
                        boolean changed = composer2.changed(function1);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function0) () -> {
                                function1.invoke(PositionsViewModel.Input.EmptyStateAction.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 onEmptyAction = (Function0) rememberedValue;
                        composer2.endReplaceGroup();
                        EmptyStateKt.EmptyState(title, message, onEmptyAction, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(970847049);
                        // The 2 leaves ContentData's second argument, passed as null, to its
                        // default, and i3 & 14 forwards the data value's flags.
                        ContentDataKt.ContentData(it, null, function1, composer2, i3 & 14, 2);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    render((PositionsViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, (i2 & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope exists only when this body read something that can invalidate it. The registered
        // lambda then calls renderContent again with the captured state and onAction.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> recomposeContent(state, function1, i, (Composer) composer2, (Integer) changed));
        }
    }

    public static final Unit recomposeContent(ScreenViewModel.State state, Function1<? super PositionsViewModel.Input, Unit> function1, int i, Composer composer, int i2) {
        // Uses the caller's original flags with bit 0 set, adjusted by updateChangedFlags. Because
        // 19 includes bit 0, the skip test cannot match while that bit is set.
        renderContent(state, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
