package com.fenvetro.dxmarket.client.ui.autorized.base

import io.reactivex.Observable

/**
 * Gives the state shown in the details chart header; as its ChartHeaderSource, the same state on
 * the main thread and the portfolio its chart draws.
 */
interface DetailsChartHeaderExchange : ChartHeaderSource {
    val contentState: Observable<DetailsChartHeader.State>
}
