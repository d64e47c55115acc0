/*
 * Converts a platform QuoteTO into QuoteData for the one-click quote stream. JvmName fixes the
 * generated Java class name as QuoteDataKt.
 */
@file:JvmName("QuoteDataKt")

package com.fenvetro.dxmarket.client.transport.oneclick

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.dxmarket.client.util.PriceType
import com.fenvetro.dxmarket.client.util.pipTextFromQuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

/**
 * Bid and ask use the same formatter and differ only in PriceType.
 */
fun QuoteTO.toData(): QuoteData {
    return QuoteData(
        bid = pipTextFromQuoteTO(this, PriceType.BID),
        ask = pipTextFromQuoteTO(this, PriceType.ASK),
        spread = spread.toClientDecimal(),
        instrumentData = instrument.toData()
    )
}
