/*
 * Picks the bid or ask side of a quote, giving both the raw price and the arrow direction that
 * pipTextFromQuoteTO passes into PipsText.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

enum class PriceType {
    BID {
        override fun price(quote: QuoteTO): Long = quote.bid

        override fun direction(quote: QuoteTO): PipsText.Direction {
            val bidDirection = quote.bidDirection
            // Only UP and DOWN map to an arrow. Any other bidDirection value gives Neutral.
            return when {
                bidDirection == QuoteDirection.UP -> PipsText.Direction.Up
                bidDirection == QuoteDirection.DOWN -> PipsText.Direction.Down
                else -> PipsText.Direction.Neutral
            }
        }
    },
    ASK {
        override fun price(quote: QuoteTO): Long = quote.ask

        override fun direction(quote: QuoteTO): PipsText.Direction {
            val askDirection = quote.askDirection
            // Same mapping as BID, read from the ask side.
            return when {
                askDirection == QuoteDirection.UP -> PipsText.Direction.Up
                askDirection == QuoteDirection.DOWN -> PipsText.Direction.Down
                else -> PipsText.Direction.Neutral
            }
        }
    };

    abstract fun direction(quote: QuoteTO): PipsText.Direction

    abstract fun price(quote: QuoteTO): Long
}
