package com.fenvetro.aurora.mobile.common.data.orders

import app.ui.MappingRegistry
import app.ui.OrdersApi
import app.ui.OrdersRepository
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An implementation of the Orders Repository Interface.
 * The one uses API to fetch the orders and maps the response to the domain model.
 *
 * @param ordersApi The API used to fetch the orders asynchronously.
 * @param mapper The mapper used to map the response to the domain model.
 */
public class OrdersRepoImpl(
    private val ordersApi: OrdersApi,
    private val mapper: MappingRegistry
) : OrdersRepository {

    /**
     * Fetches the orders and returns a Flow of Lists.
     * @return The flow of Lists of orders.
     */
    override fun orders(): Flow<List<Order>> {
        // Every response from the orders pipe becomes one emission, and each is mapped into a
        // complete list of orders that replaces the previous one.
        return ordersApi.orders()
            .toFlow()
            .map { mapper.map<OrderResponseTO, List<Order>>(it) }
    }
}
