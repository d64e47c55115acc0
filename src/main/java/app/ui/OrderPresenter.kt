/*
 * Turns order and account streams into display row models. orderRows formats each order from
 * orderSource directly. listRows first combines the latest order list, account list and current
 * order to find another order in the same group that is held by a listed account, then formats
 * that order. Both paths take the quantity's sign to pick style resources, format the price in
 * pips at the instrument's precision, and read type and day labels from resources.
 */
package app.ui

import android.content.res.Resources
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.orders.OrderConverter
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import java.math.BigDecimal

class OrderPresenter(
    val orderListSource: DataStream<List<OrderTO>>,
    val accountListSource: DataStream<List<AccountTO>>,
    val orderSource: DataStream<OrderTO>,
    val resources: Resources
) : OrderStreams {

    /**
     * Each order emitted by orderSource becomes one row, with no input from the other sources.
     */
    override val orderRows: DataStream<OrderRowModel> = orderSource.map { buildOrderRow(it) }

    /**
     * Built during construction, so createListObservable runs once and its match variable is
     * shared by all emissions of this stream.
     */
    override val listRows: DataStream<OrderRowModel> = createListObservable().map { buildListRow(it) }

    /**
     * The value named pnl is the converted order's quantity. Its sign chooses both the colour
     * resource and the sign resource for orderSign.
     */
    private fun buildOrderRow(order: OrderTO): OrderRowModel {
        val pnl = OrderConverter.toOrderData(order).quantity
        val quantity = buildQuantityText(OrderConverter.toOrderData(order).quantity)
        return OrderRowModel(
            quantity = quantity,
            orderSign = StyledText.Builder().appendResource(signColorResId(pnl), signResId(pnl)).build(),
            orderPrice = PipsFormatter.format(order.price, order.instrument.precision, PipsText.Direction.Unchanged),
            orderType = resources.getString(StringIds.orderTypeFormat, OrderTypeNames.getNameForType(resources, order), resources.getString(StringIds.orderTypeSuffix)),
            orderSize = StyledText.Builder().appendText(OrderTypeNames.getNameForType(resources, order)).build(),
            dayOrder = resources.getString(StringIds.dayOrderLabel)
        )
    }

    private fun buildListRow(order: OrderTO): OrderRowModel {
        val pnl = OrderConverter.toOrderData(order).quantity
        val quantity = buildQuantityText(OrderConverter.toOrderData(order).quantity)
        return OrderRowModel(
            quantity = quantity,
            orderSign = StyledText.Builder().appendResource(signColorResId(pnl), signResId(pnl)).build(),
            orderPrice = PipsFormatter.format(order.price, order.instrument.precision, PipsText.Direction.Unchanged),
            orderType = resources.getString(StringIds.orderTypeFormat, OrderTypeNames.getNameForType(resources, order), resources.getString(StringIds.orderTypeSuffix)),
            orderSize = StyledText.Builder().appendText(OrderTypeNames.getNameForType(resources, order)).build(),
            dayOrder = resources.getString(StringIds.dayOrderLabel)
        )
    }

    /**
     * The text is the amount formatted, or a dash, styled by signResId; for example, a negative
     * amount gets AuroraResourceIds.negativeValue.
     */
    fun buildQuantityText(amount: ClientDecimal): StyledText = StyledText.Builder().appendStyled(
        amount.formatOrDash(),
        signResId(amount)
    ).build()

    /**
     * Picks the first order in the same group whose id differs from orderId, or OrderTO.DEFAULT when
     * there is none.
     */
    fun findOtherOrder(orders: List<OrderTO>, orderId: String, groupId: String): OrderTO {
        // A linear scan in which the first match in list order wins.
        return orders.firstOrNull { it.orderId != orderId && it.orderGroupId == groupId } ?: OrderTO.DEFAULT
    }

    fun createListObservable(): DataStream<OrderTO> {
        val fallbackOrder: OrderTO = OrderTO.DEFAULT
        // Holds the order matched for the current emission.
        var result = fallbackOrder
        // Each combined value is a triple of the order list, the account list and the current
        // order.
        return ObservableCombiner.combineLatest(orderListSource, accountListSource, orderSource).map {
            val orders = it.first
            val accounts = it.second
            val order = it.third
            val targetOrderId = order.orderId
            val groupId = order.orderGroupId
            // When no other order shares the group, this is the orderId of OrderTO.DEFAULT, and only
            // a listed order with that same id can then match.
            val otherOrderId = findOtherOrder(orders, targetOrderId, groupId).orderId
            // Reset on every emission so that a match from an earlier emission does not carry over
            // when this one finds none.
            result = fallbackOrder

            // The nested scan keeps the last match rather than the first. If the other order's id
            // appears under two listed accounts, the match under the account later in accounts
            // wins. If there are no accounts, or no account key matches, the fallback order is
            // emitted.
            for (account in accounts) {
                for (item in orders) {
                    if (item.accountKey.id == account.key.id && item.orderId == otherOrderId) {
                        result = item
                    }
                }
            }
            result
        }
    }

    fun signResId(value: ClientDecimal): Int {
        // Compares with zero, so 0 gives zeroValue, 2.5 gives positiveValue and -1.5 gives
        // negativeValue.
        val comparison = value.compareTo(DecimalNumber(BigDecimal.ZERO))
        return when {
            comparison == 0 -> AuroraResourceIds.zeroValue
            comparison > 0 -> AuroraResourceIds.positiveValue
            else -> AuroraResourceIds.negativeValue
        }
    }

    fun signColorResId(value: ClientDecimal): Int {
        // Uses the same zero thresholds as signResId but returns ids from StringIds instead of
        // AuroraResourceIds.
        val comparison = value.compareTo(DecimalNumber(BigDecimal.ZERO))
        return when {
            comparison == 0 -> StringIds.zeroValue
            comparison > 0 -> StringIds.positiveValue
            else -> StringIds.negativeValue
        }
    }
}
