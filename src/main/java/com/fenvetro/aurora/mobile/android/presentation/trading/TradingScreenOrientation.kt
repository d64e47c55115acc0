package com.fenvetro.aurora.mobile.android.presentation.trading

/**
 * Device orientation as the trading screen tracks it from the sensor: the two landscape tilts,
 * the two portrait positions, or none read yet.
 */
enum class TradingScreenOrientation {
    UNSPECIFIED,
    PORTRAIT_UPRIGHT,
    PORTRAIT_UPSIDE_DOWN,
    LANDSCAPE_LEFT_TILT,
    LANDSCAPE_RIGHT_TILT,
}
