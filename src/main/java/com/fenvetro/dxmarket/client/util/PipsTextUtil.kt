/*
 * Builds PipsText display values for prices and dates. Both price paths pass a Long in the Decimal
 * encoding to PriceUtils.split with the instrument's pip count. They take the lengths of parts 0,
 * 1 and 2 as the pre-pip, pip and floating-pip sizes. A zero price instead becomes a neutral text
 * with no pip part.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.pipestone.common.api.Decimal

fun pipTextFromQuoteTO(quote: QuoteTO, priceType: PriceType): PipsText =
    pipTextFromPrice(priceType.price(quote), quote.instrument.pipCount, priceType.direction(quote))

fun pipTextFromPrice(price: Long, instrumentPipSize: Int, direction: PipsText.Direction): PipsText {

    if (price == 0L) {
        // Zero skips the split and ignores the given direction, marking one character as pre-pip.
        return PipsText(Utils.formatDecimalValue(price), 0, 1, 0, PipsText.Direction.Neutral)
    }

    val splitPrice = PriceUtils.split(price, instrumentPipSize)

    return PipsText(
        value = Decimal.toString(price),
        pipSize = splitPrice[1].length,
        prePipSize = splitPrice[0].length,
        floatingPipSize = splitPrice[2].length,
        direction = direction
    )
}

fun pipTextFromDate(date: CharSequence): PipsText {
    return PipsText(
        value = date.toString(),
        pipSize = 0,
        prePipSize = date.length,
        floatingPipSize = 0,
        direction = PipsText.Direction.Neutral
    )
}

fun pipTextFromPrice(price: ClientDecimal, instrumentPipSize: Int, direction: PipsText.Direction): PipsText {
    // Any ClientDecimal other than DecimalNumber counts as zero and so shows as the neutral zero
    // text. A DecimalNumber passes through a Double before Decimal.compose.
    val value: Long = if(price is DecimalNumber) {
        Decimal.compose(price.bigDecimal.toDouble())
    } else {
        0L
    }

    if (value == 0L) {
        return PipsText(Utils.formatDecimalValue(value), 0, 1, 0, PipsText.Direction.Neutral)
    }

    val splitPrice = PriceUtils.split(value, instrumentPipSize)

    return PipsText(
        value = Decimal.toString(value),
        pipSize = splitPrice[1].length,
        prePipSize = splitPrice[0].length,
        floatingPipSize = splitPrice[2].length,
        direction = direction
    )
}
