/*
 * Keeps one shared composable lambda that shows a commission row, created once and reused.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.dxmarket.library.R

object `ComposableSingletons$ValueWithTitleKt` {
    internal val lambda_1: @Composable () -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(1760888321, false) @Composable {
        // The amount is a fixed literal, while the label comes from string resources and so
        // follows the device locale.
        ValueWithTitle("-34.00", stringResource(R.string.trade_history_label_commission))
    } as @Composable () -> Unit
}
