/*
 * Builds the dependency scope for the portfolio flow. Client, selected account and context come by
 * delegation from the holders in InitialData. Position and order observables are built from that
 * client and the given api factory, and a flow model is created on first use.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.dxmarket.client.net.HasClientModel
import com.fenvetro.dxmarket.client.transport.orders.HasOrderData
import com.fenvetro.dxmarket.client.transport.orders.OrdersDataObservables
import com.fenvetro.dxmarket.client.transport.orders.PipestoneOrderDataObservables
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsObservables
import com.fenvetro.dxmarket.client.transport.positions.PipestonePositionsObservablesImpl
import com.fenvetro.dxmarket.client.transport.positions.PositionsObservables
import com.fenvetro.dxmarket.client.ui.app.HasContext
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel

class PortfolioScope(
    initialData: InitialData
) : HasClientModel by initialData.hasClientModel,
        HasSelectedAccountModel by initialData.hasSelectedAccountModel,
        HasContext by initialData.hasContext,
        HasPositionsObservables,
        HasOrderData {

    /**
     * The client used here is the delegated one. Both observables are created eagerly when the
     * scope is constructed.
     */
    override val positionsObservables: PositionsObservables =
        PipestonePositionsObservablesImpl(client, initialData.apiFactory)
    override val orderDataObservables: OrdersDataObservables =
        PipestoneOrderDataObservables(client, initialData.apiFactory)

    /**
     * Created on first access, then shared by every later reader of this scope.
     */
    val model by lazy { PortfolioFlowModel() }


    /**
     * userPreferences defaults to null and is not read by this scope.
     */
    data class InitialData (
        val hasClientModel: HasClientModel,
        val hasSelectedAccountModel: HasSelectedAccountModel,
        val hasContext: HasContext,
        val userPreferences: UserPreferencesRepository? = null,
        val apiFactory: ApiFactory,
    )
}
