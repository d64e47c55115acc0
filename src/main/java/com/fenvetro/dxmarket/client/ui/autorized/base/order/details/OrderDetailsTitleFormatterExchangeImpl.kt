/*
 * Builds the order details header by combining the account and order streams into a TitleContent.
 * Each emission formats the order's remaining size with a side label and color, shows the price as
 * pip text, and adds the order type name. The size text, the side label and the color all come
 * from comparing the remaining size with zero.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import android.content.res.Resources
import androidx.annotation.ColorRes

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.orders.toData
import com.fenvetro.dxmarket.client.ui.autorized.base.TitleContent
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.client.util.pipTextFromPrice
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

import io.reactivex.Observable

import java.math.BigDecimal

class OrderDetailsTitleFormatterExchangeImpl(
    accountObservable: Observable<AccountTO>,
    orderObservable: Observable<OrderTO>,
    private val resources: Resources,
) : OrderDetailsTitleExchange {

    /**
     * combineLatest emits only after both streams have produced a value and re-emits when either
     * changes; the account value is ignored, so an account update only repeats the title for the
     * latest order.
     */
    override val state: Observable<TitleContent> =
        Observable.combineLatest(accountObservable, orderObservable, { _, order ->
            val orderSize = order.toData().remainingSize
            TitleContent(
                formatPositionSize(orderSize),
                formatPositionSizeTitle(orderSize),
                pipTextFromPrice(order.price, order.instrument.pipCount, PipsText.Direction.Up),
                resources.getString(R.string.position_details_fill_price),
                TextViewState.Builder()
                    .append(order.type.name())
                    .build(),
                resources.getString(R.string.order_type)
            )
        })

    /**
     * Shows the remaining size at default precision, with the hyphen swapped for the sign resource
     * and colored by side.
     */
    private fun formatPositionSize(size: ClientDecimal): TextViewState {
        return TextViewState.Builder()
            .append(replaceDashWithMinus(size.formatDefaultPrecision()), getSideColor(size))
            .build()
    }

    private fun formatPositionSizeTitle(size: ClientDecimal): TextViewState {
        return TextViewState.Builder()
            .append(
                when {
                    // Zero gives the neutral label, a positive size the long label and a negative
                    // size the short label; for example, a remaining size of -5 selects short with
                    // the negative color.
                    size.compareTo(DecimalNumber(BigDecimal.ZERO)) == 0 -> R.string.position_details_neutral
                    size.compareTo(DecimalNumber(BigDecimal.ZERO)) > 0 -> R.string.position_details_long
                    else -> R.string.position_details_short
                },
                getSideColor(size)
            )
            .build()
    }

    @ColorRes
    private fun getSideColor(size: ClientDecimal): Int = when {
        size.compareTo(DecimalNumber(BigDecimal.ZERO)) == 0 -> R.color.tile_change_price_neutral_text
        size.compareTo(DecimalNumber(BigDecimal.ZERO)) > 0 -> R.color.tile_change_price_positive_text
        else -> R.color.tile_change_price_negative_text
    }

    /**
     * Replaces every hyphen in the formatted number with the sign_negative resource string, so
     * "-5" becomes that string followed by 5.
     */
    private fun replaceDashWithMinus(text: String): String =
        text.replace("-", resources.getString(R.string.sign_negative))
}
