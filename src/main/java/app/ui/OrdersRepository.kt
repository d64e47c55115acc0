/*
 * Turns platform order API responses into app models and keeps only orders whose status is
 * WORKING, PENDING or EXECUTING. The plain and aggregated order streams each go through
 * RxAdapter.observe and are handed to P with the matching conversion function. The availability
 * check subscribes the client to the NET_ORDERS feed through FeedAdapter and maps each event to
 * true for Success and false for Failure.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.transport.orders.toOrderData
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderTO
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.pipestone.api.util.ListTO
import app.ui.OO0

class OrdersRepository(private val client: ApiClient, private val apiFactory: ApiFactory) : DataProvider {

    companion object {
        /**
         * This one predicate is used for both plain and aggregated responses, so the two views
         * always agree on which statuses count as working.
         */
        private val isWorkingOrder: (OrderTO) -> Boolean = { order ->
            order.status == OrderStatusEnum.WORKING ||
                    order.status == OrderStatusEnum.PENDING ||
                    order.status == OrderStatusEnum.EXECUTING
        }

        /**
         * The when has no else branch, so OrderEvent must have exactly these two cases for it to
         * compile.
         */
        private fun isSuccess(it: OrderEvent): Boolean = when (it) {
            is OrderEvent.Success -> true
            is OrderEvent.Failure -> false
        }
    }

    /**
     * Example: group A holds WORKING and FILLED orders and group B holds only FILLED. A keeps its
     * one WORKING order, B is left empty and is dropped, so the result is a single OrderItem.
     */
    private fun toAggregatedOrders(response: AggregatedOrdersResponseTO): List<OrderItem> = response.aggregatedOrders
        .asSequence()
        .map { it.withFilteredOrders() }
        .filter { it.hasOrders() }
        .map { it.toOrderItem() }
        .toList()

    private fun AggregatedOrderTO.withFilteredOrders(): AggregatedOrderTO {
        // The filtering is done on a clone, and the clone's orders are replaced by a new ListTO
        // that holds only the orders passing isWorkingOrder.
        return (clone() as AggregatedOrderTO)
            .apply { orders = ListTO(orders.filter(isWorkingOrder)) }
    }

    private fun AggregatedOrderTO.hasOrders(): Boolean = orders.isNotEmpty()

    private fun AggregatedOrderTO.toOrderItem(): OrderItem = OrderItemMapper.map(this)

    private fun toOrdersList(response: OrderResponseTO): List<OrderModel> {
        val transferObjects = response.orders
        return transferObjects
            .asSequence()
            .filter(isWorkingOrder)
            .map { it.toOrderModel() }
            .toList()
    }

    private fun OrderTO.toOrderModel(): OrderModel = toOrderData(this)

    override fun getOrders(): OO0<out List<OrderModel>> {
        val stream = apiFactory.orderApi().orders()
        return RxAdapter.observe(stream).P(::toOrdersList)
    }

    override fun getAggregatedOrders(): OO0<out List<OrderItem>> {
        val stream = apiFactory.orderApi().aggregatedOrders()
        return RxAdapter.observe(stream).P(::toAggregatedOrders)
    }

    override fun isOrdersAvailable(): OO0<out Boolean> {
        // Each event from the client's NET_ORDERS subscription becomes a Boolean availability
        // flag.
        return FeedAdapter.observe { client.subscribe(AppFeeds.NET_ORDERS) }.P(::isSuccess)
    }
}
