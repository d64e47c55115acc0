/*
 * Holds one fixed composable lambda that renders Price for a sample amount of 3000, together with
 * the positional argument 2 and two labels.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.library.R

object `ComposableSingletons$PriceKt` {
    /**
     * Both labels are looked up inside the lambda because stringResource can only be called from a
     * composable context.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Price(
            3000.0.toClientDecimal(),
            2,
            stringResource(id = R.string.value_undefined),
            stringResource(id = R.string.trade_history_label_trade_price),
        )
    }
}
