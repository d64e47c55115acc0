/*
 * Draws one Spacer whose modifier is screenPadding with two 17 dp values and two zeros.
 * CashBalancesComposables wraps the single shared instance, and CashBalancesContentKt hands it to
 * StateCrossfade as the spacer content. The Object overload unboxes its arguments and forwards
 * them.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import app.ui.LocalScreenPadding;
import common.SpacerKt;
import kotlin.Unit;

public final class CashBalancesSpacerLambda implements Function2 {
    public static final CashBalancesSpacerLambda INSTANCE = new CashBalancesSpacerLambda();

    public final void invoke(Composer composer, int i3) {
        // The Spacer is composed unless the masked flags equal 2, meaning bit 0 is clear, and the
        // composer allows skipping; in that case the group is skipped instead.
        if ((i3 & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1565577330, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.cash_balances.ComposableSingletons$CashBalancesContentKt.lambda$1565577330.<anonymous> (CashBalancesContent.kt:57)");
            }
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(LocalScreenPadding.screenPadding$default(companion, 0.0f, Dp.constructor_impl(17), 0.0f, Dp.constructor_impl(17), composer, 24966, 5), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
