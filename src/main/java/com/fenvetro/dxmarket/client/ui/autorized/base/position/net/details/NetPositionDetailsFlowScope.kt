/*
 * Supplies one net position's details flow with its client, context and positions observables from
 * InitialData by delegation, and builds the data holders and model lazily.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsObservables
import com.fenvetro.dxmarket.client.ui.app.HasContext
import com.fenvetro.dxmarket.client.ui.position.net.NetPositionsDataHolder
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import kotlin.LazyThreadSafetyMode

class NetPositionDetailsFlowScope(
        private val initialData: InitialData,
        private val accountId: Int,
        private val code: String,
        private val instrumentSymbol: String
) : HasClient by initialData.hasClient,
    HasContext by initialData.hasContext,
    HasPositionsObservables by initialData.hasPositionsObservables {

    /**
     * Built on first read without locking, so reads must stay on one thread; ctx must be a
     * DXMarketApplication or the cast throws.
     */
    val accountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountModelDataHolder(ctx as DXMarketApplication)
    }

    /**
     * Same single-thread and cast rules as the account holder above.
     */
    val netPositionsDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        NetPositionsDataHolder(ctx as DXMarketApplication)
    }

    /**
     * Default lazy is synchronized, so one model is shared even if first read from several
     * threads.
     */
    val model: NetPositionDetailsFlowModel by lazy {
        NetPositionDetailsFlowModelImpl(
            accountId = accountId,
            code = code,
            instrumentSymbol = instrumentSymbol,
            positionsObservables = positionsObservables
        )
    }

    data class InitialData(
        val hasClient: HasClient,
        val hasContext: HasContext,
        val hasPositionsObservables: HasPositionsObservables
    )
}
