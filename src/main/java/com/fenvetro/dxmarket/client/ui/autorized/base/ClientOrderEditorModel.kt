/*
 * Declares what the client UI needs from an order editor: context position, account and mini-chart
 * streams, a check whether an order is the edited one, subscribe and dispose for its lifecycle,
 * and listener registration. It also extends OrderEditorListener, so it receives the editor's
 * callbacks itself.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import io.reactivex.Observable

interface ClientOrderEditorModel : OrderEditorListener {
    val contextPosition: Observable<PositionData>
    val contextAccount: Observable<AccountData>
    val miniChartData: Observable<MiniChartData>

    fun isContextOrder(order: AbstractOrder): Boolean

    fun dispose()
    fun subscribe()

    fun addListener(listener: OrderEditorListener)
    fun removeListener(listener: OrderEditorListener)
}
