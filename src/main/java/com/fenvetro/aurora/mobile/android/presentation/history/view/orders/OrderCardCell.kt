/*
 * Models each field of an order history card as a cell object whose content is a composable lambda
 * that captures the order item passed to its constructor. Nothing is rendered when a cell is
 * built. A caller must invoke content from inside a composition, and only then are the string and
 * colour resources resolved. Most cells hand their field to a shared helper together with a title
 * and a fallback string. The ID cell builds its own label and value row, and the Blank cell only
 * holds a slot.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.util.formatCurrency
import com.fenvetro.aurora.mobile.android.presentation.history.util.formatQuantity
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.DateTime
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.Price
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.Priority
import com.fenvetro.dxmarket.library.R

// One cell of an order history card; each subclass renders a single field of the order.
internal sealed class OrderCardCell(val content: @Composable () -> Unit) {
    /**
     * Shows the item's last status change time through the shared date-time view, with the
     * DATE_TIME priority.
     */
    class DateTime(item: HistoryViewModel.Data.OrderHistoryItem) : OrderCardCell({
        DateTime(date = item.lastStatusChange, priority = Priority.DATE_TIME)
    })

    /**
     * Lays out the label and the chain id side by side, aligned to the start and the top, so they
     * stay together at the left of the cell.
     */
    class ID(item: HistoryViewModel.Data.OrderHistoryItem) : OrderCardCell({
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label is lighter than the value (W400, card label colour), and the 2dp end
            // padding separates it from the id.
            Text(
                modifier = Modifier.padding(end = 2.dp),
                text = stringResource(id = R.string.order_history_id_title),
                fontSize = 12.sp,
                color = colorResource(R.color.card_label_text),
                fontWeight = FontWeight.W400
            )
            // Displays orderChainId as plain text with no formatting, in the surface text colour
            // at weight W500.
            Text(
                text = item.orderChainId.toString(),
                fontSize = 12.sp,
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.W500
            )
        }
    })

    /**
     * Draws nothing and is used to fill a cell position that has no field to show.
     */
    class Blank : OrderCardCell({
        Spacer(modifier = Modifier)
    })

    /**
     * Formats size with formatCurrency, unlike the filled and remaining sizes, and passes the
     * undefined-value string as the fallback.
     */
    class Size(item: HistoryViewModel.Data.OrderHistoryItem) : OrderCardCell({
        ValueWithTitle(
            value = item.size.formatCurrency(
                fallbackString = stringResource(R.string.order_history_value_undefined),
            ),
            title = stringResource(R.string.order_history_body_size)
        )
    })

    /**
     * Passes the instrument's pip count so the order price is formatted at that instrument's
     * precision.
     */
    class Price(item: HistoryViewModel.Data.OrderHistoryItem) : OrderCardCell({
        Price(
            priceValue = item.price,
            pipSize = item.instrument.instrumentPipCount,
            fallbackString = stringResource(R.string.order_history_value_undefined),
            title = stringResource(R.string.order_price)
        )
    })

    /**
     * Uses the same pip count as the Price cell, so the fill price and the order price are shown
     * at matching precision.
     */
    class FillPrice(item: HistoryViewModel.Data.OrderHistoryItem) : OrderCardCell({
        Price(
            priceValue = item.fillPrice,
            pipSize = item.instrument.instrumentPipCount,
            fallbackString = stringResource(R.string.order_history_value_undefined),
            title = stringResource(R.string.order_history_body_fill_price)
        )
    })

    /**
     * Formats filledSize with formatQuantity under the filled-size title.
     */
    class FilledSize(item: HistoryViewModel.Data.OrderHistoryItem) : OrderCardCell({
        ValueWithTitle(
            value = item.filledSize.formatQuantity(
                fallbackString = stringResource(R.string.order_history_value_undefined),
            ),
            title = stringResource(R.string.order_filled_size)
        )
    })

    /**
     * Formats remainingSize the same way as FilledSize, so the two quantities read alike.
     */
    class RemainingSize(item: HistoryViewModel.Data.OrderHistoryItem) : OrderCardCell({
        ValueWithTitle(
            value = item.remainingSize.formatQuantity(
                fallbackString = stringResource(R.string.order_history_value_undefined),
            ),
            title = stringResource(R.string.order_remaining_size)
        )
    })
}
