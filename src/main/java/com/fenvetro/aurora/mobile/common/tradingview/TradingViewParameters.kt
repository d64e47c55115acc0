package com.fenvetro.aurora.mobile.common.tradingview

/** What the TradingView page opens with: the symbol, the theme, the interval and the features it leaves out. */
data class TradingViewParameters(
    val symbol: String,
    val theme: Theme,
    val resolution: Resolution,
    val disabledFeatures: Set<TradingViewFeature>,
) {
    enum class Theme { Light, Dark }
}
