/*
 * Holds the shared dependencies of the net-position details flow. Client, context and positions
 * observables are delegated to the InitialData bundle. The data holders and the presenter are each
 * created lazily, once per scope instance.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details

import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsObservables
import com.fenvetro.dxmarket.client.ui.position.net.NetPositionsDataHolder
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

class NetPositionDetailsScope(
    private val initialData: InitialData,
    private val positionId: Int,
    private val code: String,
    private val instrumentSymbol: String
) : HasClient by initialData.hasClient,
    ContextOwner by initialData.hasContext,
    HasPositionsObservables by initialData.hasPositionsObservables {
    /**
     * With NONE mode there is no locking, so the first read should come from a single thread. The
     * cast throws if ctx is not the application class.
     */
    val accountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountModelDataHolder(ctx as DXMarketApplication)
    }
    val positionsHolder by lazy(LazyThreadSafetyMode.NONE) {
        NetPositionsDataHolder(ctx as DXMarketApplication)
    }
    /**
     * Uses the default synchronized lazy. It is built from the id, code and symbol plus the
     * delegated positionsObservables.
     */
    val presenter: NetPositionDetailsView by lazy {
        NetPositionDetailsPresenter(positionId, code, instrumentSymbol, positionsObservables)
    }

    data class InitialData(
        val hasClient: HasClient,
        val hasContext: ContextOwner,
        val hasPositionsObservables: HasPositionsObservables
    )
}
