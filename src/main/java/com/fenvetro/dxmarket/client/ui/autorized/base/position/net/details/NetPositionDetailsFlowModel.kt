/*
 * Declares the details flow contract: a stream saying whether to show net or single-position
 * details, plus a request to open single-position details.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details

import io.reactivex.Observable

interface NetPositionDetailsFlowModel {
    val state: Observable<State>

    fun openPositionDetails(accountId: Int, code: String, instrumentSymbol: String)

    sealed class State {
        data class NetPositionDetails(val accountId: Int, val code: String, val instrumentSymbol: String) : State()
        data class PositionDetails(val accountId: Int, val code: String, val instrumentSymbol: String) : State()
    }

    object Close
}
