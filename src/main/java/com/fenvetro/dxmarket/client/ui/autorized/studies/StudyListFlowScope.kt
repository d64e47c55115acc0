/*
 * Gathers the dependencies of the studies flow into one scope. HasClient and HasContext are
 * delegated to the objects passed in InitialData. The model and both exchanges are built lazily on
 * first access, then reused for the life of the scope. Both exchanges are given the one
 * ChartDataHolder from InitialData.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies

import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.ui.app.HasContext
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.PaletteConfirmationExchange
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.PaletteConfirmationExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.RangeSelectorExchangeImpl
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder

class StudyListFlowScope(
    initialData: InitialData,
) : HasClient by initialData.hasClient,
    HasContext by initialData.hasContext {

    val chartDataHolder: ChartDataHolder = initialData.chartDataHolder

    /**
     * Default lazy is synchronized, so concurrent first reads still produce a single model
     * instance.
     */
    val model: StudyListFlowModel by lazy {
        StudyListFlowModelImpl()
    }

    val paletteConfirmationExchange: PaletteConfirmationExchange by lazy {
        PaletteConfirmationExchangeImpl(chartDataHolder)
    }

    /**
     * Exposed as the concrete type, unlike the palette exchange, which is typed by its interface.
     */
    val rangeSelectorExchange: RangeSelectorExchangeImpl by lazy {
        RangeSelectorExchangeImpl(chartDataHolder)
    }

    /**
     * Bundles everything the scope needs from its creator, read once when the scope is
     * constructed.
     */
    data class InitialData(
        val hasClient: HasClient,
        val hasContext: HasContext,
        val chartDataHolder: ChartDataHolder,
    )
}
