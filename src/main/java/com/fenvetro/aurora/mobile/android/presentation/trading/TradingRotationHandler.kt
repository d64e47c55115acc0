package com.fenvetro.aurora.mobile.android.presentation.trading

import kotlinx.coroutines.flow.Flow

/**
 * Source of the device orientation the trading screen follows, read from a sensor between
 * [startListening] and [stopListening].
 */
interface TradingRotationHandler {

    val orientation: Flow<TradingScreenOrientation>

    fun startListening()

    fun stopListening()
}
