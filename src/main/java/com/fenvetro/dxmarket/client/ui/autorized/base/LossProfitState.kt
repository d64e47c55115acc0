/*
 * Pairs the stop-loss and take-profit protection states in one immutable value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

data class LossProfitState(
    val stopLoss: ProtectionState,
    val takeProfit: ProtectionState
)
