/*
 * Compose UI for one order history entry: an expandable card whose header and body both render the
 * item. When the caller passes no card state, one is remembered under a key unique to the item.
 * The function follows Compose's restart-group protocol: it folds parameter change state into a
 * dirty mask, skips the body when nothing changed and the composer allows skipping, and on exit
 * registers a lambda that reruns it with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel;
import com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardHeaderKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrdersCardItemKt {

    /**
     * $changed holds 3-bit change slots for item (mask 6), modifier (48) and cardState (384), plus
     * a force bit in bit 0. $default marks parameters left to their defaults: 1 item, 2 modifier,
     * 4 cardState.
     */
    public static final void OrdersCardItem(final HistoryViewModel.Data.OrderHistoryItem item, Modifier modifier,
                                            CardState cardState, Composer $composer, final int $changed, final int $default) {
        CardState cardState2;
        int $dirty;
        Composer $composer2;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(item, "item");
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // run path.
        Composer $composer3 = $composer.startRestartGroup(279115215);
        int $changed2 = $changed;
        if (($default & 1) != 0) {
            $changed2 |= 6;
        } else if (($changed & 6) == 0) {
            // When the caller's bits don't settle item, the composer compares it: 4 means changed
            // and 2 means unchanged, and bit 8 selects instance comparison.
            $changed2 |= (($changed & 8) == 0 ? $composer3.changed(item) : $composer3.changedInstance(item)) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $changed2 |= 48;
        } else if (($changed & 48) == 0) {
            $changed2 |= $composer3.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // cardState counts as changed (256) only when it is supplied and differs; a defaulted
            // state is marked 128.
            $changed2 |= (($default & 4) == 0 && $composer3.changed(cardState)) ? 256 : 128;
        }
        int $changed3 = $changed2;
        // 147 masks the force bit and the low check bits of all three slots. The value 146
        // (2|16|128) means every parameter is unchanged and there is no force, so the body can be
        // skipped.
        if (($changed3 & 147) == 146 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
            cardState2 = cardState;
            $dirty = $changed3;
            modifier2 = modifier;
            $composer2 = $composer3;
        } else {
            $composer3.startDefaults();
            // The force bit is set while defaults are still valid, so the values from the previous
            // composition are reused and the defaults group is skipped.
            if (($changed & 1) != 0 && !$composer3.getDefaultsInvalid()) {
                $composer3.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 clears the cardState slot (896 = 128+256+512), so a defaulted state is
                    // not reported to callees as caller-provided.
                    $changed3 &= -897;
                }
                int $dirty2 = $changed3;
                modifier2 = modifier;
                cardState2 = cardState;
                $dirty = $dirty2;
                $composer2 = $composer3;
            } else {
                modifier2 = ($default & 2) != 0 ? Modifier.Companion : modifier;
                if (($default & 4) != 0) {
                    // The defaulted state is remembered under orderHistoryKey(item); for example,
                    // item id 42 keys on OrderHistoryItem_42, so each entry keeps its own state.
                    cardState2 = CardStateKt.rememberCardState(orderHistoryKey(item), false, $composer3, 0, 2);
                    $dirty = $changed3 & -897;
                } else {
                    CardState cardState3 = cardState;
                    $dirty = $changed3;
                    cardState2 = cardState3;
                }
                $composer2 = $composer3;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(279115215, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardItem (OrdersCardItem.kt:17)");
            }
            // Header and body are remembered lambdas with fixed keys, so the same instances
            // survive recomposition; each one renders the item with the modifier the card passes
            // in.
            ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(-571387979, true, new ComposableFunction3() {

                public final void invoke(Modifier modifier3, Composer aComposer, int i3) {
                    Intrinsics.checkNotNullParameter(modifier3, "it");
                    int i22 = i3;
                    if ((i22 & 6) == 0) {
                        i22 |= aComposer.changed(modifier3) ? 4 : 2;
                    }
                    // 19 masks the force bit and the modifier's check bits; 18 means the modifier
                    // is unchanged, so the header may skip.
                    if ((i22 & 19) != 18 || !aComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-571387979, i22, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardItem.<anonymous> (OrdersCardItem.kt:20)");
                        }
                        // (i22 << 3) & 112 moves the modifier's change bits from the lambda's
                        // first slot into the second slot, where OrdersCardHeader takes its
                        // modifier.
                        OrdersCardHeaderKt.OrdersCardHeader(item, modifier3, aComposer, (i22 << 3) & 112, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        aComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54);
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(190493332, true, new ComposableFunction3() {

                public final void invoke(Modifier modifier3, Composer aComposer, int i3) {
                    Intrinsics.checkNotNullParameter(modifier3, "it");
                    int i22 = i3;
                    if ((i22 & 6) == 0) {
                        i22 |= aComposer.changed(modifier3) ? 4 : 2;
                    }
                    if ((i22 & 19) != 18 || !aComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(190493332, i22, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardItem.<anonymous> (OrdersCardItem.kt:26)");
                        }
                        // The same shift as in the header places the modifier's bits in the body's
                        // second slot.
                        OrdersCardBodyKt.OrdersCardBody(item, modifier3, aComposer, (i22 << 3) & 112, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        aComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54);
            int i3 = $dirty;
            int i4 = $dirty;
            // 54 sets the header and body slots to 6 and 48. The shift by 3 moves modifier's bits
            // into slot 3 (896) and cardState's into slot 4 (7168), and $default 16 leaves the
            // fifth parameter, passed as null, to its default.
            ExpandableCardKt.ExpandableCard(header, body, modifier2, cardState2, null, $composer2, ((i3 << 3) & 896) | 54 | ((i4 << 3) & 7168), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The rerun lambda captures the resolved modifier and card state, not the raw
            // arguments, so a remembered default state is passed back explicitly.
            endRestartGroup2.updateScope((p0, p1) -> recomposeOrdersCardItem(item, modifier2, cardState2, $changed, $default,
                    (Composer) p0, (Integer) p1));
        }
    }

    public static final Unit recomposeOrdersCardItem(HistoryViewModel.Data.OrderHistoryItem item, Modifier modifier,
                                                     CardState cardState, int $changed, int $default, Composer composer, int force) {
        // $changed | 1 sets the force bit, which makes the skip test in OrdersCardItem fail on the
        // rerun.
        OrdersCardItem(item, modifier, cardState, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * For example, an item with id 7 gives OrderHistoryItem_7.
     */
    public static final String orderHistoryKey(HistoryViewModel.Data.OrderHistoryItem item) {
        return "OrderHistoryItem_" + item.getId();
    }
}
