package com.fenvetro.aurora.mobile.android.repos.order

import com.fenvetro.aurora.mobile.android.repos.order.converters.toData
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.SingleOrderData
import com.fenvetro.aurora.mobile.pipes.api.OrdersApi
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class OrdersRepo(private val api: OrdersApi) {

    /**
     * Emits a fresh list for every orders response, keeping the response's order.
     */
    fun singleOrders(): Flow<List<OrderData>> = api.orders().toFlow()
        .map { response ->
            response.orders.filterIsInstance<OrderTO>().map { order ->
                order.toData()
            }
        }

    // Throws NoSuchElementException when the response has no order with the given id
    fun getOrder(id: String): Flow<OrderData> = api.orders().toFlow()
        .map { response ->
            response.orders.filterIsInstance<OrderTO>().first { order ->
                order.orderId == id
            }
        }.map { order ->
            order.toData()
        }

    /**
     * The order's data on each orders response that holds it; one without it (the order filled or
     * cancelled) emits nothing.
     */
    fun observeOrder(id: String): Flow<OrderData> = singleOrders()
        .mapNotNull { orders -> orders.firstOrNull { it.id == id } }

    /**
     * A tag shared by exactly two orders, at least one visible and neither canceled, becomes an
     * OCO pair. A qualifying pair with a canceled order has its tag cleared, and visible members
     * are listed singly. Tagged groups of any other size, or with all orders hidden, never appear
     * in the result.
     */
    fun groups(): Flow<List<OrderGroupData>> = singleOrders()
        .map { list /*only single orders*/ ->
            // Find OCOs

            // Group by OCO tags
            val ocoTagged = list.groupBy { it.groupId }

            // Keep tagged groups of exactly two orders with at least one non-hidden order
            val filtered1 = ocoTagged.filter { (tag, oco) ->
                tag != null && oco.size == 2 && oco.any { !it.isClosed }
            }

            // Filter by status (ignore CANCELED only)
            val filtered2 = filtered1.filter { (_, oco) ->
                oco.all { order ->
                    order.status != OrderData.Status.CANCELED
                }
            }

            // Form OCO pairs (orders) sorted by id
            val pairs = filtered2.values.map { it.sortedBy { order -> order.id } }

            // Extract orders from candidate OCO groups
            val ocoOrders1 = buildList { filtered1.values.forEach { this.addAll(it) } }

            // Orders of candidate groups that did not form a pair lose their OCO tag
            val ocoOrders2 = ocoOrders1.subtract(pairs.flatten().toSet()).map { it.copy(groupId = null) }

            // Wrap pairs into OCO groups
            val sortedPairs = pairs.map { OcoGroupData(it[0], it[1]) }

            // Regular orders: untagged ones plus the ones released from OCO candidates
            val regularOrders = (ocoTagged[null] ?: emptyList()) + ocoOrders2

            // Skip hidden orders
            val regularOrdersExcludingOcoOrders = regularOrders.filter { !it.isClosed }

            // Transform orders to single order groups
            val singleOrderGroups = regularOrdersExcludingOcoOrders.map { SingleOrderData(it) }

            // Return all groups (SINGLE + OCO) sorted by the date of their first order, newest first
            (singleOrderGroups + sortedPairs)
                .sortedByDescending { it.orders.first().changedTime }
        }

    suspend fun cancelGroup(data: OrderGroupData) {
        // An OCO group is cancelled by sending only its order1 id. For groups built by groups(),
        // that is the lower id of the pair.
        val orderId = when (data) {
            is OcoGroupData -> data.order1.id
            is SingleOrderData -> data.order.id
        }
        val cancelRequest = OrderCancelRequest()
        cancelRequest.cancelOrderId = orderId
        api.cancel().suspendable(cancelRequest)
    }
}
