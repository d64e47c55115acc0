/*
 * Draws the cash balances error state. Each call shows ErrorMessage with the error's title and
 * message and a retry callback that sends Action.Retry to the stored onAction handler.
 * CashBalancesContentKt builds one instance per pass around its own onAction and remembers it
 * under the error lambda's key.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import kotlin.jvm.functions.Function0;
import app.ui.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CashBalancesErrorLambda implements Function3 {
    public final Function1 onAction;

    public CashBalancesErrorLambda(Function1 function1) {
        this.onAction = function1;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((ScreenViewModel.State.Error) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ScreenViewModel.State.Error it, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1869011999, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesContent.<anonymous>.<anonymous> (CashBalancesContent.kt:62)");
        }
        CharSequence title = it.getTitle();
        CharSequence message = it.getMessage();
        composer.startReplaceGroup(5004770);
        // The retry callback is rebuilt only when onAction changes or nothing is remembered yet,
        // so otherwise ErrorMessage receives the same Function0 on every recomposition.
        boolean changed = composer.changed(this.onAction);
        final Function1 function1 = this.onAction;
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function0) () -> onRetryClick(function1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onRetry = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // The trailing 12 marks the third and fourth arguments, both passed as null, as defaulted.
        AuroraContentErrorKt.ErrorMessage(title, message, null, null, onRetry, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Sends Retry through the handler captured when the callback was built.
     */
    private static Unit onRetryClick(Function1 function1) {
        function1.invoke(CashBalancesViewModel.Action.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}
