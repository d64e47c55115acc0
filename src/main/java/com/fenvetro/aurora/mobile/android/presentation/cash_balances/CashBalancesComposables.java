/*
 * Holds the cash balances screen's spacer and data content as static lambdas. Each is wrapped once
 * by composableLambdaInstance when the class loads, so every caller of the getters receives the
 * same shared instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CashBalancesComposables {
    public static final CashBalancesComposables INSTANCE = new CashBalancesComposables();
    public static Function2 spacerLambda = ComposableLambdaKt.composableLambdaInstance(1565577330, false, CashBalancesSpacerLambda.INSTANCE);
    public static Function3 dataLambda = ComposableLambdaKt.composableLambdaInstance(176300522, false, CashBalancesDataLambda.INSTANCE);

    public final Function2 getSpacerLambda() {
        return spacerLambda;
    }

    public final Function3 getDataLambda() {
        return dataLambda;
    }
}
