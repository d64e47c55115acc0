/*
 * Draws the cash balances data state. Each call applies the screen's horizontal padding to a plain
 * modifier and passes it, together with the Data value, to contentData. CashBalancesComposables
 * holds the one shared instance, and the Object overload only unboxes its arguments and forwards
 * them.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.cash_balances.view.ContentDataKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LocalScreenPadding;
import kotlin.Unit;

public final class CashBalancesDataLambda implements Function3 {
    public static final CashBalancesDataLambda INSTANCE = new CashBalancesDataLambda();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((CashBalancesViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(CashBalancesViewModel.Data it, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(176300522, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.cash_balances.ComposableSingletons$CashBalancesContentKt.lambda$176300522.<anonymous> (CashBalancesContent.kt:51)");
        }
        // Only the flag bits of it (i3 & 14) are forwarded, and the trailing 0 leaves no
        // contentData argument defaulted.
        ContentDataKt.contentData(it, LocalScreenPadding.screenHorizontalPadding(Modifier.Companion, composer, 6), composer, i3 & 14, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
