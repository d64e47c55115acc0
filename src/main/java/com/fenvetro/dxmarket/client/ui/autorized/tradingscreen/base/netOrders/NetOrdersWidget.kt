/*
 * Shows the orders for one instrument inside an expandable trading-screen widget. On each start,
 * the exchange's stream of (aggregated orders, currency) pairs is mapped into a NetOrdersItem,
 * moved to the main thread and handed to update, which fills the RecyclerView adapter. Each order
 * becomes either a single row or an OCO row that pairs it with another order sharing its non-empty
 * group id, and rows are deduplicated by id. The binding exists only between onCreateView and
 * onDestroyView, so update must run only while the view is alive. Expand, collapse, item click and
 * close events are forwarded to the exchange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.databinding.WidgetNetOrdersFragmentBinding as NetOrdersWidgetBinding
import com.fenvetro.dxmarket.client.transport.orders.AggregatedOrderData as OrderItem
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemContent
import com.fenvetro.dxmarket.client.transport.orders.OrderData as OrderModel
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.formatQuantityWithCurrency
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision as formatOrDash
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
    private val ordersExchange: NetOrdersWidgetExchange
) : ExpandableWidget(LayoutIds.widget_net_orders_fragment, ordersExchange.expandCollapseExchange) {

    /**
     * Created once per widget instance rather than per view, so it survives view recreation and is
     * reattached in onViewCreated; row clicks and close taps go straight to the exchange.
     */
    private var adapter: OrderListAdapter? = OrderListAdapter(
        LayoutIds.widget_net_order_group_item,
        LayoutIds.net_order_oco_item,
        onClick = ordersExchange::onItemClick,
        onClose = ordersExchange::onCloseClick,
        descriptionFormatter = OrderDescriptionFormatters.SHORT,
        titleFormatter = OrderTitleFormatters.AGGREGATED
    )
    private var _binding: NetOrdersWidgetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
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
        // The adapter is detached along with the view, so callbacks after destroy go nowhere
        // instead of touching a dead view.
        binding.items.adapter = null
        // Releasing the binding lets the view hierarchy be collected; any later read through
        // binding throws.
        _binding = null
    }


    /**
     * Subscribes on every start and is disposed on stop, so updates stop with the
     * view and never outlive it.
     */
    override fun onStart() {
        super.onStart()
        // Only update is moved to the main thread because it touches views; toOrderItem runs on
        // whatever thread the upstream emits on.
        ordersExchange.netOrders
            .map(::toOrderItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::update)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    private fun toOrderItem(pair: Pair<OrderItem, String>): NetOrdersItem {
        return pair.buildNetOrdersItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupExpandCollapseButton(binding.expandCollapseBtn)
        setupWidgetHeader(binding.header)
        setupWidgetBody(binding.body)
        binding.items.addItemDecoration(
            ColorDividerDecoration.Builder(requireContext())
                .color(
                    ContextCompat.getColor(
                        requireContext(),
                        AuroraResourceIds.dividerColor
                    ))
                .build()
        )
        binding.items.adapter = adapter
        // With no item animator, each setItems call redraws rows without change animations.
        binding.items.itemAnimator = null
    }

    /**
     * Collapsing and expanding both report the switch event.
     */
    override fun onCollapse() {
        super.onCollapse()
        ordersExchange.onSwitchClick()
    }

    override fun onExpand() {
        super.onExpand()
        ordersExchange.onSwitchClick()
    }

    private fun Pair<OrderItem, String>.buildNetOrdersItem(): NetOrdersItem {
        val order = first

        // itemsCount counts raw orders before deduplication; for example, two orders sharing group
        // g give itemsCount "2" but one OCO row. distinctBy keeps the first occurrence, so OCO(g,
        // A, B) built from A survives and OCO(g, B, A) built from B is dropped.
        return NetOrdersItem(
            instrumentName = order.instrumentName,
            itemsCount = order.orders.size.toString(),
            code = order.code,
            items = order.orders.map { it.buildListItem(order.orders, second) }.distinctBy { it.id }
        )
    }

    private fun update(data: NetOrdersItem) {
        // Visibility follows data.isEmpty, and GONE removes the widget from layout entirely rather
        // than leaving blank space.
        binding.root.visibility = if (!data.isEmpty) View.VISIBLE else View.GONE
        binding.title.text = getString(StringIds.net_orders_widget_title)
        binding.aggregatedPositionsCount.text = data.itemsCount
        adapter?.setItems(data.items)
    }

    private fun findMatchingOrder(orders: List<OrderModel>, order: OrderModel): OrderModel? {
        // An empty group id on either order never matches: a non-empty matched group cannot equal
        // an empty one. The id check skips the order itself. If three orders share a group, only
        // the first other one in list order is paired.
        return orders.firstOrNull { matched ->
            /**
             * If orders group id is empty, no matched pair.
             */
            if (matched.groupId.isEmpty()) return@firstOrNull false
            matched.groupId == order.groupId && matched.id != order.id
        }
    }

    /**
     * Icon and side are both derived from the signed size; stop-loss and take-profit are formatted
     * only when they are a DecimalNumber with a non-null bigDecimal, and are null otherwise.
     */
    private fun OrderModel.buildOrderState(currency: String): OrderListItemContent {
        return OrderListItemContent(
            accountId = accountId,
            iconState = IconState.createSmallFrom(size),
            orderId = id,
            orderGroupId = groupId,
            instrumentName = instrumentData.name,
            orderViewSide = OrderViewSide.createFrom(size),
            formattedQty = formatQuantityWithCurrency(size, currency, instrumentData.isQuantityInCurrency),
            type = OrderViewType.createFrom(orderType),
            expiration = OrderViewExpiration.createFrom(expiration),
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

        // The partner is formatted with the same currency, so both halves of an OCO row show
        // matching quantity units.
        val child = findMatchingOrder(orders, this)?.buildOrderState(currency)

        // A pair is keyed by the group id its two members share, so either member produces the
        // same id for deduplication.
        return if (child != null) {
            OrderListItemState.OCO(
                id = this.groupId,
                order1 = parent,
                order2 = child
            )
        } else {
            // A single row is keyed by the order's own id, which keeps it apart from OCO rows
            // keyed by group id.
            OrderListItemState.Single(
                id = this.id,
                /**
                 * A single order is shown with an empty group id.
                 */
                content = parent.copy(orderGroupId = "")
            )
        }
    }
}
