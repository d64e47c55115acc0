package com.fenvetro.dxmarket.client.ui.autorized.base

import io.reactivex.Observable

/**
 * Gives the state shown in the details chart header.
 */
interface DetailsChartHeaderExchange {
    val contentState: Observable<DetailsChartHeader.State>
}
