package com.fenvetro.aurora.mobile.common.feature.buysell

/**
 * The symbol's instrument or quotes came back malformed: the buy/sell panel cannot trade and closes.
 */
data object Dismiss : BuySellContract.BuySellEffect
