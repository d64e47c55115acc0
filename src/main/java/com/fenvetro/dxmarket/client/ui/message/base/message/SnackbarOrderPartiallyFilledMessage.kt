/*
 * Builds a success snackbar for an order partially filled event. The title is one fixed string
 * resource. The body comes from prepareOrderPartiallyFilledDescription, which joins these parts
 * with space resources: the order side, the filled and initial sizes without sign, the fill price,
 * the symbol, the order type, the local time and the order ID. appendOrderSide and appendOrderType
 * turn enum values into string resources and fall back to an em dash.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateTimeFormatter
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.events.OrderOperationSide
import com.fenvetro.dxmarket.client.transport.events.OrderPartiallyFilledEventData
import com.fenvetro.dxmarket.client.transport.events.OrderType
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.snackbar.DxSnackbar
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R
import java.time.Instant
import java.time.ZoneId

/**
 * Because this is a data class, equals and hashCode use only eventData and resources, since title
 * and text are derived values outside the constructor.
 */
internal data class SnackbarOrderPartiallyFilledMessage(
    val eventData: OrderPartiallyFilledEventData,
    val resources: Resources
) : MessageDisplayer.Message.SnackbarMessage() {

    override val type: DxSnackbar.SnackbarType = DxSnackbar.SnackbarType.SUCCESS

    override val title: TextViewState =
        TextViewState.Builder()
            .append(resources.getString(R.string.order_partially_filled_event))
            .build()

    /**
     * Both title and text are built once, when the object is constructed, so the Resources must be
     * usable at that moment and later locale changes are not picked up.
     */
    override val text: TextViewState = prepareOrderPartiallyFilledDescription(eventData, resources)
}

fun prepareOrderPartiallyFilledDescription(event: OrderPartiallyFilledEventData, resources: Resources): TextViewState {
    // Inside with, this and event are the same object, so this.filledSize and event.initialSize
    // read from the same event, and the block's last expression is the returned TextViewState.
    return with (event) {

        val builder = StringBuilder()
        // The time is read as epoch milliseconds and shown in the device's default zone, so the
        // same event shows different clock times on devices in different zones.
        val time = Instant.ofEpochMilli(event.time).atZone(ZoneId.systemDefault()).toLocalDateTime()

        //formatting the message
        builder.appendOrderSide(this.orderSide, resources)
        builder.append(resources.getString(R.string.space_symbol))
        // The sign is dropped here and for the initial size, so a filledSize of -3 and an
        // initialSize of -10 show as 3 and 10; the side word printed first carries the direction.
        builder.append(abs(this.filledSize).formatDefaultPrecision())
        builder.append(resources.getString(R.string.space_symbol))
        builder.append(resources.getString(R.string.event_order_partially_filled_of))
        builder.append(resources.getString(R.string.space_symbol))
        builder.append(abs(event.initialSize).formatDefaultPrecision())
        builder.append(resources.getString(R.string.space_symbol)) //space
        builder.append(resources.getString(R.string.at_sign)) //@
        builder.append(resources.getString(R.string.space_symbol)) //space
        builder.append(this.fillPrice.formatDefaultPrecision())
        builder.append(resources.getString(R.string.space_symbol)) //space
        builder.append(this.symbol)
        builder.append(resources.getString(R.string.space_symbol)) //space
        builder.appendOrderType(this.orderType, resources)
        builder.append(resources.getString(R.string.space_symbol)) //space
        builder.append(time.format(shortestLocalDateTimeFormatter()))
        builder.append(resources.getString(R.string.space_symbol)) //space
        builder.append(resources.getString(R.string.event_message_order_id)) //ID:
        builder.append(resources.getString(R.string.space_symbol)) //space
        builder.append(orderID)
        // The whole sentence goes into the state as a single appended piece.
        TextViewState.Builder().append(builder).build()
    }
}

/**
 * Each listed OrderType maps to its own label, and any value not listed prints an em dash instead
 * of failing.
 */
fun StringBuilder.appendOrderType(type: OrderType, resources: Resources) {
    append(
        resources.getString(
            when(type) {
                OrderType.MARKET -> R.string.order_type_market
                OrderType.LIMIT -> R.string.order_type_limit
                OrderType.STOP -> R.string.order_type_stop
                OrderType.CANCEL -> R.string.order_type_cancel
                OrderType.STOP_LIMIT -> R.string.order_type_stop_limit
                OrderType.TRAIL_STOP -> R.string.order_type_trail_stop
                OrderType.TRAIL_STOP_LIMIT -> R.string.order_type_trail_stop_limit
                else -> R.string.em_dash
            }
        )
    )
}

/**
 * Only BUY and SELL have labels; any other side prints an em dash.
 */
fun StringBuilder.appendOrderSide(type: OrderOperationSide, resources: Resources) {
    append(
        resources.getString(
            when (type) {
                OrderOperationSide.BUY -> R.string.buy_capital
                OrderOperationSide.SELL -> R.string.sell_capital
                else -> R.string.em_dash
            }
        )
    )
}
