/*
 * Supplies the position details view with observable card contents and position state, plus
 * sub-exchanges for the title, chart header and protection. The three open methods trigger the
 * close, modify and close-selector actions.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base

import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.PositionDetailsTitleExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState

import io.reactivex.Observable

interface PositionDetailsExchange {

    /**
     * Each emission carries the whole list of cards, not a single changed card.
     */
    val listOfCardContentState: Observable<ArrayList<CardContentState>>

    val positionStateObservable: Observable<PositionState>

    val positionDetailsTitleExchange: PositionDetailsTitleExchange

    val detailsChartHeader: DetailsChartHeaderExchange

    val protectionExchange: DetailsProtectionExchange

    fun openPositionClose()

    fun openModifyPosition()

    fun openPosCloseSelectorDialog()

}
