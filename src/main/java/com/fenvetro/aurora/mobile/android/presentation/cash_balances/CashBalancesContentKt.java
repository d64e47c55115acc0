/*
 * Lays out the cash balances screen in a Material Scaffold. The top bar shows a Toolbar built from
 * the screen's Data, or from fallbacks when the state holds none. The body passes the state and
 * the Scaffold's padding to StateCrossfade, together with the shared spacer and data lambdas and
 * an error lambda bound to onAction. User actions leave only through onAction: Action.Back from
 * the toolbar and Action.Retry from the error view. A restart scope re-enters through
 * restartCashBalancesContent with the same arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.view.ToolbarKt;
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;

import common.AppResources;
import kotlin.jvm.functions.Function0;
import app.ui.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StateCrossfadeKt;
import kotlin.Unit;

public abstract class CashBalancesContentKt {
    /**
     * i3 holds change flags per parameter and i4 one bit per parameter left to its default; only
     * the modifier receives a fallback value, Modifier.Companion.
     */
    public static final void CashBalancesContent(final ScreenViewModel.State state, Modifier modifier, final Function1 function1, Composer composer, final int i3, final int i4) {
        int i5;
        Composer composer2;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(function1, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(-1887615622);
        // Defaulted parameters are recorded as settled (6, 48 or 384). Otherwise changed or
        // changedInstance adds 4, 32 or 256 when the value differs, and 2, 16 or 128 when it does
        // not.
        if ((i4 & 1) != 0) {
            i5 = i3 | 6;
        } else if ((i3 & 6) == 0) {
            i5 = i3 | (startRestartGroup.changed(state) ? 4 : 2);
        } else {
            i5 = i3;
        }
        if ((i4 & 2) != 0) {
            i5 |= 48;
            modifier2 = modifier;
        } else if ((i3 & 48) == 0) {
            modifier2 = modifier;
            i5 |= startRestartGroup.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i4 & 4) != 0) {
            i5 |= 384;
            composer2 = startRestartGroup;
        } else if ((i3 & 384) == 0) {
            composer2 = startRestartGroup;
            i5 |= composer2.changedInstance(function1) ? 256 : 128;
        } else {
            composer2 = startRestartGroup;
        }
        // The unchanged values 2, 16 and 128 sum to 146, so the body is skipped only when state,
        // modifier and onAction are all unchanged or defaulted, bit 0 is clear and the composer
        // allows skipping.
        if ((i5 & 147) != 146 || !composer2.getSkipping()) {
            if ((i4 & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1887615622, i5, -1, "com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesContent (CashBalancesContent.kt:33)");
            }
            CashBalancesViewModel.Data data = null;
            // Only a State.Data carries screen data; any other state leaves data3 null, and the
            // toolbar then uses its fallbacks.
            ScreenViewModel.State.Data data2 = state instanceof ScreenViewModel.State.Data ? (ScreenViewModel.State.Data) state : null;
            if (data2 != null) {
                data = (CashBalancesViewModel.Data) data2.getData();
            }
            final CashBalancesViewModel.Data data3 = data;
            long colorResource = ColorResources_androidKt.colorResource(AppResources.screenBackground, composer2, 0);
            // The modifier's flags (i5 bits 16 to 64) shift right 3 into the Scaffold's first
            // slot, mask 14, and 384 fills the top bar lambda's slot.
            Modifier modifier3 = modifier2;
            ScaffoldKt.Scaffold_27mzLpw(modifier3, null, ComposableLambdaKt.rememberComposableLambda(-234859585, true, new Function2() {
                // Sends Action.Back through the given handler; the remembered back callback calls
                // this.
                private static Unit onBackClick(Function1 function12) {
                    function12.invoke(CashBalancesViewModel.Action.Back.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i6) {
                    if ((i6 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-234859585, i6, -1, "com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesContent.<anonymous> (CashBalancesContent.kt:40)");
                    }
                    CashBalancesViewModel.Data data4 = data3;
                    // Without data the toolbar still renders, using PlatformType.UNKNOWN and an
                    // empty cash type.
                    PlatformType platformType = data4 == null ? null : data4.getPlatform();
                    if (platformType == null) {
                        platformType = PlatformType.UNKNOWN;
                    }
                    CashBalancesViewModel.Data data5 = data3;
                    String cashType = data5 == null ? null : data5.getCashType();
                    if (cashType == null) {
                        cashType = "";
                    }
                    composer3.startReplaceGroup(5004770);
                    // The back callback is rebuilt only when onAction changes or nothing is
                    // remembered yet, so Toolbar receives the same Function0 while the handler
                    // stays the same.
                    boolean changed = composer3.changed(function1);
                    final Function1 function12 = function1;
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0) () -> onBackClick(function12);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    composer3.endReplaceGroup();
                    // The trailing 4 marks Toolbar's third argument, passed as null, as defaulted.
                    ToolbarKt.Toolbar(platformType, cashType, null, onBack, composer3, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, colorResource, 0L, ComposableLambdaKt.rememberComposableLambda(1656819512, true, new Function3() {
                // Receives the Scaffold's inner padding and applies it to the modifier handed to
                // StateCrossfade, so the content sits inside the top bar's space.
                public final void invoke(PaddingValues paddingValues, Composer composer3, int i6) {
                    Intrinsics.checkNotNullParameter(paddingValues, "padding");
                    // When the padding's flags are undecided, the padding is compared and recorded
                    // as 4 if it changed or 2 if not. A changed padding keeps the masked flags
                    // from equalling 18, so the body reruns.
                    if ((i6 & 6) == 0) {
                        i6 |= composer3.changed(paddingValues) ? 4 : 2;
                    }
                    if ((i6 & 19) != 18 || !composer3.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1656819512, i6, -1, "com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesContent.<anonymous> (CashBalancesContent.kt:47)");
                        }
                        Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, paddingValues);
                        ScreenViewModel.State state2 = state;
                        CashBalancesComposables cashBalancesComposables = CashBalancesComposables.INSTANCE;
                        // The error lambda is built on each pass around onAction and remembered
                        // under its key, while the spacer and data lambdas are the shared
                        // singletons from CashBalancesComposables.
                        StateCrossfadeKt.StateCrossfade(state2, paddedModifier, cashBalancesComposables.getSpacerLambda(), ComposableLambdaKt.rememberComposableLambda(-1869011999, true, new CashBalancesErrorLambda(function1), composer3, 54), cashBalancesComposables.getDataLambda(), composer3, 28032, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, ((i5 >> 3) & 14) | 384, 12582912, 98298);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the caller's modifier is kept unchanged, and that value is what the
            // restart scope captures.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            endRestartGroup.updateScope((composer3, changed) -> restartCashBalancesContent(state, modifier4, function1, i3, i4, composer3, changed));
        }
    }

    // Re-enters the content when its recompose scope is restarted.
    public static final Unit restartCashBalancesContent(ScreenViewModel.State state, Modifier modifier, Function1 function1, int i3, int i4, Composer composer, int i5) {
        // ORs in bit 0, which the skip test masks with 147, before updateChangedFlags adjusts the
        // flags; i4 is passed through unchanged.
        CashBalancesContent(state, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i4);
        return Unit.INSTANCE;
    }
}
