/*
 * Gives the stop-loss and take-profit state shown in the details protection view.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import io.reactivex.Observable

interface DetailsProtectionExchange {
    val lossProfitState: Observable<LossProfitState>
}
