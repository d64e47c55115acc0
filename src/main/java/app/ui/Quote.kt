package app.ui

import com.fenvetro.aurora.mobile.decimal.Decimal

/**
 * A symbol's current prices: the bid a sell fills at, the ask a buy fills at, the spread between
 * them and the last trade's price.
 */
data class Quote(
    val bid: Decimal,
    val ask: Decimal,
    val spread: Decimal,
    val last: Decimal,
)
