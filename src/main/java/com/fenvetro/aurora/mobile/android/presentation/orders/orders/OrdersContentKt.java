/*
 * Draws the orders screen body from a screen state. ordersContent passes the state to
 * StateCrossfade along with four pieces: a shared loading lambda, an error lambda that shows
 * ErrorContent with a Retry action, and a data lambda. The data lambda shows an EmptyState
 * offering Init when the order list is empty, and ContentData otherwise. Every user intent leaves
 * through the one onAction callback the caller supplies. ordersContentWithFlags is the restart
 * entry that the composer's scope calls to run ordersContent again with the same state and
 * callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.ui.ComposableSingletons;
import app.ui.EmptyStateKt;
import app.ui.Function0;
import app.ui.Function1;
import app.ui.Function3;
import app.ui.StateCrossfadeKt;
import app.ui.StringIds;
import app.ui.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrdersContentKt {
    /**
     * $changed carries the caller's change bits: bit 0 forces a run, bits 1–3 describe state, and
     * bits 4–6 describe onAction. When a slot's bits are zero, this method asks the composer
     * itself.
     */
    public static final void ordersContent(ScreenViewModel.State state, Function1<? super OrdersViewModel.Input, Unit> onAction, Composer $composer, int $changed) {
        int i;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer3 = $composer.startRestartGroup(-1897574518);
        // State's slot is unknown, so it is compared here. It becomes 4 when state differs from
        // the last composition and 2 when it is the same. For example, with $changed 0 and an
        // unchanged state, i becomes 2.
        if (($changed & 6) == 0) {
            i = (($composer3.changed(state) ? 4 : 2) | $changed);
        } else {
            i = $changed;
        }
        // onAction is compared by instance identity, giving 32 for a new callback and 16 for the
        // same one.
        if (($changed & 48) == 0) {
            i |= $composer3.changedInstance(onAction) ? 32 : 16;
        }
        // Masking with 19 keeps bit 0 and the "same" bit of each slot. The body is skipped only
        // when i & 19 is exactly 18, meaning both arguments are unchanged and no force bit is set,
        // and the composer allows skipping. A new state gives 4 | 16 = 20, and 20 & 19 is 16, so
        // the body runs.
        if ((i & 19) != 18 || !$composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1897574518, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersContent (OrdersContent.kt:20)");
            }
            StateCrossfadeKt.StateCrossfade(state, null, ComposableSingletons.INSTANCE.getLoadingLambda(), ComposableLambdaKt.rememberComposableLambda(618468417, true, new Function3<ScreenViewModel.State.Error, Composer, Integer, Unit>() {
                public final void invoke(ScreenViewModel.State.Error it2, Composer $composer4, int $changed2) {
                    Intrinsics.checkNotNullParameter(it2, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(618468417, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersContent.<anonymous> (OrdersContent.kt:24)");
                    }
                    // The Retry callback is cached in the composition so ErrorContent keeps the
                    // same Function0 instance across recompositions. It is rebuilt only when
                    // onAction changed or nothing was stored yet.
                    $composer4.startReplaceGroup(5004770);
                    boolean changed = $composer4.changed(onAction);
                    Object remembered = $composer4.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> {
                            onAction.invoke(OrdersViewModel.Input.Retry.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        $composer4.updateRememberedValue(remembered);
                    }
                    $composer4.endReplaceGroup();
                    // Only the error argument's change bits (mask 14) are passed on, so
                    // ErrorContent compares the other arguments itself.
                    AuroraContentErrorKt.ErrorContent(it2, null, (Function0) remembered, $composer4, $changed2 & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Unit invoke(ScreenViewModel.State.Error error, Composer composer, Integer num) {
                    invoke(error, composer, num.intValue());
                    return Unit.INSTANCE;
                }
            }, $composer3, 54), ComposableLambdaKt.rememberComposableLambda(-1295436904, true, new Function3<OrdersViewModel.Data, Composer, Integer, Unit>() {
                public final void invoke(OrdersViewModel.Data it2, Composer $composer4, int $changed2) {
                    Intrinsics.checkNotNullParameter(it2, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1295436904, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersContent.<anonymous> (OrdersContent.kt:26)");
                    }
                    // An empty order list and a filled one sit in replace groups with different
                    // keys. When the list switches between empty and non-empty, the composer drops
                    // the old branch's slots instead of reusing them for the other branch.
                    if (it2.getOrders().isEmpty()) {
                        $composer4.startReplaceGroup(-2079603584);
                        String stringResource = StringResources_androidKt.stringResource(StringIds.orders_empty_title, $composer4, 0);
                        String stringResource2 = StringResources_androidKt.stringResource(StringIds.orders_empty_message, $composer4, 0);
                        // Here the empty-state action sends Init rather than Retry. It is cached
                        // on the same terms as the error callback: rebuilt only when onAction
                        // changes.
                        $composer4.startReplaceGroup(5004770);
                        boolean changed = $composer4.changed(onAction);
                        Object remembered = $composer4.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (changed || remembered == companion.getEmpty()) {
                            remembered = (Function0<Unit>) () -> {
                                onAction.invoke(OrdersViewModel.Input.Init.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            $composer4.updateRememberedValue(remembered);
                        }
                        $composer4.endReplaceGroup();
                        EmptyStateKt.EmptyState(stringResource, stringResource2, (Function0) remembered, $composer4, 0);
                        $composer4.endReplaceGroup();
                    } else {
                        $composer4.startReplaceGroup(-2079278177);
                        // The same onAction instance is handed down, so actions from the list
                        // reach the caller unchanged.
                        ContentDataKt.ContentData(it2, null, onAction, $composer4, $changed2 & 14, 2);
                        $composer4.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Unit invoke(OrdersViewModel.Data data, Composer composer, Integer num) {
                    invoke(data, composer, num.intValue());
                    return Unit.INSTANCE;
                }
            }, $composer3, 54), $composer3, (i & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer2 = $composer3;
        } else {
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original state, onAction and $changed, so a scoped
            // recomposition reruns with the same inputs.
            endRestartGroup.updateScope((obj, obj2) -> OrdersContentKt.ordersContentWithFlags(state, onAction, $changed, (Composer) obj, (Integer) obj2));
        }
    }

    public static final Unit ordersContentWithFlags(ScreenViewModel.State state, Function1 onAction, int $changed, Composer $composer, int i) {
        // Bit 0 is ORed in before the flags go through updateChangedFlags. In ordersContent, a set
        // bit 0 keeps i & 19 from equalling 18, so the body is not skipped on a restart.
        ordersContent(state, onAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
