package com.fenvetro.aurora.mobile.common.tradingview

/**
 * The chart features the app can switch off: the lines of the account's open positions and of its
 * working orders.
 */
enum class TradingViewFeature {
    PositionIndicators,
    OrderIndicators,
}
