package com.fenvetro.aurora.mobile.common.feature.buysell

/**
 * The account has no funds to trade with: the screen says so instead of opening the order form.
 */
data object InsufficientFunds : BuySellContract.BuySellEffect
