/*
 * Holds one composable lambda, created once as a singleton, that renders QuoteDescriptivePrice for
 * a fixed BTC/USD pair at 9248.1348 with an upward direction.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.math.BigDecimal

object ComposableSingletonsQuoteDescriptivePriceKt {
    internal val lambda1: @Composable () -> Unit = {
        QuoteDescriptivePrice(
            "BTC",
            "USD",
            DecimalNumber(BigDecimal("9248.1348")),
            QuoteData.Direction.UP
        )
    }
}
