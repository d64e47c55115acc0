/*
 * Shows the net orders screen for a ScreenViewModel.State by handing it to StateCrossfade together
 * with a loading placeholder, an error view and a data view. The error view offers a retry that
 * sends NetOrdersViewModel.Input.Retry through onAction. The data view shows an empty message
 * whose action sends Input.EmptyStateAction when there are no orders; otherwise it shows the order
 * list driven by the LazyListState and onAction. If no list state is passed, one is remembered
 * here. A restart lambda registered at the end of render calls back through recomposeFromScope and
 * recompose, so the screen can be redrawn with the list state it resolved.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.ui.BooleanComposableContent;
import app.ui.ClickAction;
import app.ui.EmptyContent;
import app.ui.Function1;
import app.ui.LazyListState;
import app.ui.LazyListStateKt;
import app.ui.StateCrossfadeKt;
import app.ui.StringIds;
import app.ui.Unit;
import app.ui.ContentLoaders;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetOrdersContent {

    /**
     * Target of the restart lambda; it passes everything through to recompose.
     */
    public static Unit recomposeFromScope(ScreenViewModel.State state, LazyListState listState, Function1 onAction,
            int changed, int defaults, Composer composer, int force) {
        return recompose(state, listState, onAction, changed, defaults, composer, force);
    }

    /**
     * i holds the per-parameter change bits with bit 0 as a force flag; i2 marks omitted
     * arguments: 1 for state, 2 for listState, 4 for onAction.
     */
    public static final void render(final ScreenViewModel.State state, LazyListState listState, final Function1 onAction, Composer composer, int i, int i2) {
        final LazyListState lazyListState;
        int i3;
        Composer composer2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(-1457293399);
        // Change and default bit masks follow the Compose compiler convention.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(state) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // An omitted listState is recorded as same (16) because its value will come from remember.
        // A supplied one is recorded as different (32) only when its instance changed.
        if ((i & 48) == 0) {
            if ((i2 & 2) != 0 || !startRestartGroup.changedInstance(listState)) {
                i3 |= 16;
            } else {
                i3 |= 32;
            }
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(onAction) ? 256 : 128;
        }
        // 147 masks the force bit and the 'same' bit of all three parameters; 146 = 2 + 16 + 128
        // means all three are unchanged and nothing forces a rerun.
        if ((147 & i3) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
            lazyListState = listState;
        } else {
            // Defaults are resolved inside their own group so a forced rerun can skip over them
            // and keep the previous result.
            startRestartGroup.startDefaults();
            // Defaults are computed on a normal pass or when the runtime reports them invalid. A
            // forced rerun (bit 0 set) takes the other branch and keeps the listState handed in,
            // which the restart lambda has already resolved.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                lazyListState = (i2 & 2) != 0 ? LazyListStateKt.rememberLazyListState(startRestartGroup, 0) : listState;
                if ((i2 & 2) != 0) {
                    // -113 clears listState's three change bits (112) because the value now comes
                    // from remember rather than from a caller whose change state is known.
                    i3 &= -113;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                lazyListState = listState;
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1457293399, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersContent (NetOrdersContent.kt:26)");
            }
            // StateCrossfade receives the state, the loading content and the two lambdas below for
            // the error and data cases; i3 & 14 forwards the state's change bits.
            StateCrossfadeKt.StateCrossfade(state, null, ContentLoaders.INSTANCE.loading(), ComposableLambdaKt.rememberComposableLambda(-527212000, true, new BooleanComposableContent() {
                private static Unit onRetry(Function1 function1) {
                    function1.invoke(NetOrdersViewModel.Input.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void renderError(ScreenViewModel.State.Error error, Composer composer, int i) {
                    Intrinsics.checkNotNullParameter(error, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-527212000, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersContent.<anonymous> (NetOrdersContent.kt:30)");
                    }
                    // The retry action is remembered in a replace group and rebuilt only when
                    // onAction changes or the slot is still empty. ErrorContent therefore gets the
                    // same instance across passes for as long as onAction stays the same.
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onAction);
                    final Function1 function1 = onAction;
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (ClickAction) () -> onRetry(function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Passes the error's own change bits (i & 14) along with the remembered retry
                    // click.
                    AuroraContentErrorKt.ErrorContent(error, null, (ClickAction) rememberedValue, composer, i & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    renderError((ScreenViewModel.State.Error) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-1797566665, true, new BooleanComposableContent() {
                private static Unit onEmptyStateAction(Function1 function1) {
                    function1.invoke(NetOrdersViewModel.Input.EmptyStateAction.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void renderData(NetOrdersViewModel.Data data, Composer composer, int i) {
                    Intrinsics.checkNotNullParameter(data, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1797566665, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersContent.<anonymous> (NetOrdersContent.kt:32)");
                    }
                    // The two branches use different replace-group keys, so switching between the
                    // empty message and the list replaces the slots instead of mixing them.
                    if (data.getOrders().isEmpty()) {
                        composer.startReplaceGroup(-1656221567);
                        String stringResource = StringResources_androidKt.stringResource(StringIds.netOrdersEmptyTitle, composer, 0);
                        String stringResource2 = StringResources_androidKt.stringResource(StringIds.netOrdersEmptyDescription, composer, 0);
                        composer.startReplaceGroup(5004770);
                        boolean changed = composer.changed(onAction);
                        final Function1 function1 = onAction;
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // Same remember pattern as the retry action, keyed on onAction, but
                            // the click sends EmptyStateAction.
                            rememberedValue = (ClickAction) () -> onEmptyStateAction(function1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceGroup();
                        EmptyContent.render(stringResource, stringResource2, (ClickAction) rememberedValue, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1655894827);
                        // The list gets the lazyListState resolved once in the outer render, so
                        // its scroll position survives data updates.
                        ContentDataKt.contentData(data, null, lazyListState, onAction, composer, i & 14, 2);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    renderData((NetOrdersViewModel.Data) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, (i3 & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = startRestartGroup;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // The restart lambda captures the resolved lazyListState, so a rerun gets the remembered
        // state rather than the original argument.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> recomposeFromScope(state, lazyListState, onAction, i, i2,
                    (Composer) given0, (Integer) given1));
        }
    }

    /**
     * changed | 1 sets the force bit so the rerun composes even when every argument looks
     * unchanged.
     */
    public static final Unit recompose(ScreenViewModel.State state, LazyListState listState, Function1 onAction,
            int changed, int defaults, Composer composer, int force) {
        render(state, listState, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
