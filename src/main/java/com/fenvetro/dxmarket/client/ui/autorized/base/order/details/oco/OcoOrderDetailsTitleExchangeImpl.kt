/*
 * Builds the header content for an OCO order details screen: one title for the order being viewed,
 * and one for the other order in its OCO group. Both titles use the same mapping of an OrderTO,
 * where the sign of the remaining size picks the buy/sell label and colour. The paired order is
 * found by combining the order list, the account list and the current order, so that title updates
 * whenever any of the three streams emits.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco

import android.content.res.Resources
import androidx.annotation.StringRes
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.orders.toData
import com.fenvetro.dxmarket.client.ui.autorized.base.TitleContent
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.client.util.OrderUtils
import com.fenvetro.dxmarket.client.util.pipTextFromPrice
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.math.BigDecimal

class OcoOrderDetailsTitleExchangeImpl(
        private val orderListObservable: Observable<List<OrderTO>>,
        private val accountListObservable: Observable<List<AccountTO>>,
        private val orderObservable: Observable<OrderTO>,
        private val resources: Resources) : OcoOrderDetailsTitleExchange {
    /**
     * Re-maps on every emission of the current order; the type name fills both the price title and
     * the order-type value.
     */
    override val ocoOrder1: Observable<TitleContent> = orderObservable.map {
        // A positive remaining size is shown as buy, a negative one as sell, and zero as a plain
        // size label.
        val remainingSize = it.toData().remainingSize
        TitleContent(
            sizeValue = formatSize(it.toData().remainingSize),
            sizeTitle = TextViewState.Builder()
                .append(getSideText(remainingSize), getSideColor(remainingSize))
                .build(),
            priceValue = pipTextFromPrice(it.price, it.instrument.pipCount, PipsText.Direction.Up),
            priceTitle = resources.getString(
                R.string.order_price_format,
                OrderUtils.getNameForType(resources, it),
                resources.getString(R.string.order_price)
            ),
            plValue = TextViewState.Builder()
                .append(OrderUtils.getNameForType(resources, it))
                .build(),
            plTitle = resources.getString(R.string.order_details_order_type)
        )
    }

    /**
     * Same layout as the first title, but fed by the paired order found in the group, so it also
     * changes when the order list or accounts change.
     */
    override val ocoOrder2: Observable<TitleContent> = order.map {
        val remainingSize = it.toData().remainingSize
        TitleContent(
            sizeValue = formatSize(it.toData().remainingSize),
            sizeTitle = TextViewState.Builder()
                .append(getSideText(remainingSize), getSideColor(remainingSize))
                .build(),
            priceValue = pipTextFromPrice(it.price, it.instrument.pipCount, PipsText.Direction.Up),
            priceTitle = resources.getString(
                R.string.order_price_format,
                OrderUtils.getNameForType(resources, it),
                resources.getString(R.string.order_price)
            ),
            plValue = TextViewState.Builder()
                .append(OrderUtils.getNameForType(resources, it))
                .build(),
            plTitle = resources.getString(R.string.order_details_order_type)
        )
    }

    // The other order of the current order's OCO group, matched against the known accounts
    private val order: Observable<OrderTO>
        get() {
            // Declared outside the map, so it carries over between emissions: if no order matches,
            // the previous match (or DEFAULT before any match) is emitted again.
            var orderResult: OrderTO = com.fenvetro.mobile.dxplatform.api.order.OrderTO.DEFAULT
            // Emits nothing until all three sources have emitted at least once, then re-runs on
            // each update of any of them.
            val observable = Observables.combineLatest(orderListObservable, accountListObservable, orderObservable)
            return observable.map {
                val ocoOrderId = getOcoPair(it.first, it.third.orderId, it.third.orderGroupId)
                // Only orders belonging to one of the known accounts count; when several match,
                // the last one in iteration order wins.
                for (accountTO in it.second) {
                    for (order in it.first) {
                        if (order.accountKey.id == accountTO.key.id && order.orderId == ocoOrderId.orderId) {
                            orderResult = order
                        }
                    }
                }
                orderResult
            }
        }

    /**
     * Returns the first order in list order with a different id but the same group id, so the
     * current order never matches itself.
     */
    private fun getOcoPair(orderTOList: List<OrderTO>, orderId: String, ocoCode: String): OrderTO {
        orderTOList.forEach {
            if (it.orderId != orderId && it.orderGroupId.equals(ocoCode))
                return it
        }
        // DEFAULT is returned when the group has no other order, for example when the list is
        // empty.
        return OrderTO.DEFAULT
    }

    private fun formatSize(size: ClientDecimal) = TextViewState.Builder()
        .append(size.formatDefaultPrecision(), getSideColor(size))
        .build()

    @StringRes
    private fun getSideText(size: ClientDecimal) = when {
        // Example: a remaining size of -3 gives the sell label here and the negative colour in
        // getSideColor.
        size.compareTo(DecimalNumber(BigDecimal.ZERO)) == 0 -> R.string.column_order_size
        size.compareTo(DecimalNumber(BigDecimal.ZERO)) > 0 -> R.string.buy_capital
        else -> R.string.sell_capital
    }

    /**
     * Uses the same three-way sign split as getSideText, so the label and the size value share one
     * colour.
     */
    private fun getSideColor(size: ClientDecimal) = when {
        size.compareTo(DecimalNumber(BigDecimal.ZERO)) == 0 -> R.color.tile_change_price_neutral_text
        size.compareTo(DecimalNumber(BigDecimal.ZERO)) > 0 -> R.color.tile_change_price_positive_text
        else -> R.color.tile_change_price_negative_text
    }
}
