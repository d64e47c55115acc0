package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.library.R.drawable as AuroraResourceIds
import app.DividerSizes
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import app.NetOrdersWidgetBinding
import app.NetOrdersWidgetExchange
import app.OrderIds
import app.OrderItem
import app.OrderListAdapter
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemContent
import app.OrderModel
import app.OrderPriceFormatter
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as disposeWith
import app.formatOrDash
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderDescriptionFormatters
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderTitleFormatters
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.ColorDividerDecoration
import io.reactivex.android.schedulers.AndroidSchedulers

@StabilityInferred(parameters = 0)
class NetOrdersWidget(
    private val exchange: NetOrdersWidgetExchange
) : ExpandableWidget(LayoutIds.NET_ORDERS_WIDGET, exchange.getLazyHolder()) {

    private var adapter: OrderListAdapter? = OrderListAdapter(
        LayoutIds.NET_ORDER_ITEM,
        LayoutIds.NET_ORDER_GROUP_ITEM,
        onClick = exchange::onItemClick,
        onClose = exchange::onCloseClick,
        descriptionFormatter = OrderDescriptionFormatters.SHORT,
        titleFormatter = OrderTitleFormatters.AGGREGATED
    )
    private var _binding: NetOrdersWidgetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NetOrdersWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped along with the view, so callbacks after destroy go nowhere
        // instead of touching a dead view.
        adapter = null
        _binding = null
    }


    /**
     * Subscribes on every start and is disposed with the view lifecycle, so updates stop with the
     * view and never outlive it.
     */
    override fun onStart() {
        super.onStart()
        exchange.getNetOrders()
            .P(::toOrderItem)
            .b0(AndroidSchedulers.mainThread())
            .Y(::update)
            .disposeWith(viewLifecycleOwner.lifecycle)
    }

    private fun toOrderItem(pair: Pair<OrderItem, String>): NetOrdersItem {
        return pair.buildNetOrdersItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandCollapseButton(binding.expandCollapseBtn)
        setWidgetHeader(binding.header)
        setWidgetBody(binding.body)
        binding.recycler.addItemDecoration(
            ColorDividerDecoration.Builder(requireContext())
                .setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        AuroraResourceIds.dividerColor
                    ))
                .setSize(DividerSizes.horizontal, DividerSizes.vertical)
                .build()
        )
        binding.recycler.adapter = adapter
        // Animations are off, so whole-list replacements in update don't flicker.
        binding.recycler.itemAnimator = null
    }

    /**
     * Collapsing and expanding both report the clear-orders event.
     */
    override fun onCollapse() {
        super.onCollapse()
        exchange.clearOrders()
    }

    override fun onExpand() {
        super.onExpand()
        exchange.clearOrders()
    }

    private fun Pair<OrderItem, String>.buildNetOrdersItem(): NetOrdersItem {
        val order = first

        return NetOrdersItem(
            title = order.title,
            count = order.orders.size.toString(),
            currency = order.currency,
            items = order.orders.map { it.buildListItem(order.orders, second) }.distinctBy { it.id }
        )
    }

    private fun update(data: NetOrdersItem) {
        // An empty result hides the whole widget rather than showing an empty list.
        binding.root.visibility = if (!data.isEmpty) View.VISIBLE else View.GONE
        binding.titleView.text = getString(StringIds.NET_ORDERS_TITLE)
        binding.countView.text = data.count
        adapter?.setItems(data.items)
    }

    /**
     * Returns the other member of the same group, never the order itself; orders with an empty
     * group id never match.
     */
    private fun findMatchingOrder(orders: List<OrderModel>, order: OrderModel): OrderModel? {
        return orders.firstOrNull { matched ->
            /**
             * If orders group id is empty, no matched pair.
             */
            if (matched.orderGroupId.isEmpty()) return@firstOrNull false
            // The empty-id check above matters: without it, two ungrouped orders would both have
            // "" and pair with each other.
            matched.orderGroupId == order.orderGroupId && matched.orderId != order.orderId
        }
    }

    private fun OrderModel.buildOrderState(currency: String): OrderListItemContent {
        return OrderListItemContent(
            accountId = accountId,
            iconState = IconState.of(side),
            orderId = orderId,
            orderGroupId = orderGroupId,
            symbol = instrument.name,
            side = OrderViewSide.of(side),
            quantity = OrderPriceFormatter.formatPrice(side, currency, instrument.currency),
            type = OrderViewType.of(type),
            expiration = OrderViewExpiration.of(expiration),
            price = price.formatOrDash(),
            slPrice = (slPrice as? DecimalNumber)?.bigDecimal?.let { slPrice.formatOrDash() },
            tpPrice = (tpPrice as? DecimalNumber)?.bigDecimal?.let { tpPrice.formatOrDash() },
            changedTime = changedTime
        )
    }

    private fun OrderModel.buildListItem(
        orders: List<OrderModel>,
        currency: String
    ): OrderListItemState {
        val parent = this.buildOrderState(currency)

        val child = findMatchingOrder(orders, this)?.buildOrderState(currency)

        // The group id is built from child then parent, so either member of a pair produces the
        // same combined id for deduplication.
        return if (child != null) {
            OrderListItemState.Group(
                orderId = OrderIds.groupId(child.orderId, this.orderId),
                parent = parent,
                child = child
            )
        } else {
            OrderListItemState.Single(
                orderId = this.orderId,
                /**
                 * A single order is shown with an empty group id.
                 */
                state = parent.copy(orderGroupId = "")
            )
        }
    }
}
