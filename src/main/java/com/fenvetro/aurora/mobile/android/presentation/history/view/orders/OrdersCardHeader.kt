/*
 * Renders the header of one order-history card: the instrument symbol, a side marker, the
 * formatted size, an optional closed P/L, the order type and a status line, all placed with a
 * ConstraintLayout. The status path goes from OrdersCardHeader to Status, which either draws
 * nothing, draws plain status text, or for rejection statuses draws the text with an info button
 * whose click opens a Tooltip popup holding the reject reason. StatusWithMessage owns the expanded
 * flag, and Tooltip clears it through onDismissRequest on an outside tap, back press or timeout.
 * Three sample items with random numeric values sit at the top for previews.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.InstrumentType
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import com.fenvetro.aurora.mobile.android.presentation.views.SideText
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.android.presentation.history.util.formatPL
import com.fenvetro.aurora.mobile.android.presentation.history.util.formatQuantity
import com.fenvetro.aurora.mobile.android.presentation.theme.negative
import com.fenvetro.aurora.mobile.android.presentation.theme.positive
import com.fenvetro.dxmarket.client.transport.base.selectBySign
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * Sample item for previews. Each Random.nextDouble() is in [0, 1) and is drawn once when the
 * top-level property is first initialised, so the numbers stay fixed for the process but differ
 * between runs.
 */
val previewOrderWorking = HistoryViewModel.Data.OrderHistoryItem(
    "69684381:1234",
    123,
    InstrumentData("USD/BTC", "USD/BTC", 0, "some description", false, true, InstrumentType.UNDEFINED),
    OrderHistoryData.Status.ORDER_WORKING,
    OrderData.Type.MARKET,
    OrderHistoryData.Side.BUY,
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    loremIpsum(),
    DecimalNumber(Random.nextDouble().toString()),
    System.currentTimeMillis(),
)

/**
 * Same shape as previewOrderWorking, differing only in status, so previews can compare the two
 * status lines.
 */
val previewOrderPartiallyFilled = HistoryViewModel.Data.OrderHistoryItem(
    "69684381:1234",
    123,
    InstrumentData("USD/BTC", "USD/BTC", 0, "some description", false, true, InstrumentType.UNDEFINED),
    OrderHistoryData.Status.ORDER_PARTIALLY_FILLED,
    OrderData.Type.MARKET,
    OrderHistoryData.Side.BUY,
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    loremIpsum(),
    DecimalNumber(Random.nextDouble().toString()),
    System.currentTimeMillis(),
)

/**
 * A rejected sample, so it takes the message branch in Status; its text argument is random lorem
 * ipsum, giving a long tooltip to lay out.
 */
val previewOrderRejected = HistoryViewModel.Data.OrderHistoryItem(
    "69684381:2344",
    1234,
    InstrumentData("USD/EUR", "USD/EUR", 0, "some description", false, true, InstrumentType.UNDEFINED),
    OrderHistoryData.Status.ORDER_REJECTED,
    OrderData.Type.MARKET,
    OrderHistoryData.Side.BUY,
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    DecimalNumber(Random.nextDouble().toString()),
    loremIpsum(),
    DecimalNumber(Random.nextDouble().toString()),
    System.currentTimeMillis(),
)

/**
 * Random.nextInt(10, 20) excludes 20, so the generated text has 10 to 19 words; only the first
 * value of the LoremIpsum sequence is used.
 */
fun loremIpsum(): String = LoremIpsum(Random.nextInt(10, 20)).values.first()

/**
 * The caller's modifier is applied first and is then extended with full width and 6 dp of vertical
 * padding, so callers cannot narrow the header through it.
 */
@Composable
fun OrdersCardHeader(
    item: HistoryViewModel.Data.OrderHistoryItem,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
    ) {
        // One reference per child. The price reference only gets constraints when the P/L text is
        // composed.
        val (
            name,
            side,
            quantity,
            price,
            type,
            status,
        ) = createRefs()

        Text(
            text = item.instrument.symbol,
            modifier = Modifier.constrainAs(name) {
                // The symbol is the anchor: side, quantity, P/L, type and status all link to it
                // directly or through a sibling.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )

        // Direction of the order: -1 for sell, 1 for buy
        val direction = when (item.side) {
            OrderHistoryData.Side.SELL -> -1
            OrderHistoryData.Side.BUY -> 1
            else -> 0
        }
        // Any side other than SELL or BUY reaches SideText as 0.
        SideText(
            direction,
            modifier = Modifier.constrainAs(side) {
                // A 1 dp margin on the bottom link places this text's bottom 1 dp above the
                // symbol's bottom, so the smaller 12 sp text lines up near the larger 16 sp
                // baseline. The quantity and P/L texts use the same rule.
                bottom.linkTo(name.bottom, 1.dp)
                start.linkTo(name.end, 6.dp)
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )

        // The localized undefined text is passed as the argument to formatQuantity.
        Text(
            text = item.size.formatQuantity(stringResource(StringIds.order_history_value_undefined)),
            modifier = Modifier.constrainAs(quantity) {
                bottom.linkTo(name.bottom, 1.dp)
                // Side and quantity form a left-to-right run after the symbol: the side text
                // starts 6 dp after the symbol and the quantity 4 dp after the side text.
                start.linkTo(side.end, 4.dp)
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )

        // The P/L text and its constraints exist only when closedPL differs from NaN. The type
        // text's placement below depends on this same flag.
        val hasProfitLoss = item.closedPL != NaN
        if (hasProfitLoss) {
            // The P/L colour comes from selectBySign, given the onSurface, positive and negative
            // theme colours in that order.
            val color = item.closedPL.selectBySign(
                MaterialTheme.colors.onSurface,
                MaterialTheme.colors.positive,
                MaterialTheme.colors.negative,
            )
            Text(
                text = item.closedPL.formatPL(),
                modifier = Modifier.constrainAs(price) {
                    bottom.linkTo(name.bottom, 1.dp)
                    end.linkTo(parent.end, 4.dp)
                },
                color = color,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // The when has no else branch, so it must cover every OrderData.Type constant to compile.
        // The UNDEFINED id is looked up here but never shown, because of the check below.
        val typeText = when (item.type) {
            OrderData.Type.UNDEFINED -> StringIds.order_type_undefined
            OrderData.Type.CANCEL -> StringIds.order_type_cancel
            OrderData.Type.MARKET -> StringIds.order_type_market
            OrderData.Type.LIMIT -> StringIds.order_type_limit
            OrderData.Type.STOP -> StringIds.order_type_stop
            OrderData.Type.STOP_LIMIT -> StringIds.order_type_stop_limit
            OrderData.Type.TRAIL_STOP -> StringIds.order_type_trail_stop
            OrderData.Type.TRAIL_STOP_LIMIT -> StringIds.order_type_trail_stop_limit
        }
        if (item.type != OrderData.Type.UNDEFINED) {
            Text(
                text = stringResource(typeText),
                modifier = Modifier.constrainAs(type) {
                    // With a P/L shown, the type text stacks under it on the right. Without one,
                    // the price reference has no constraints, so the type text aligns with the
                    // symbol's bottom instead.
                    if (hasProfitLoss) {
                        top.linkTo(price.bottom)
                    } else {
                        bottom.linkTo(name.bottom, 1.dp)
                    }
                    end.linkTo(parent.end, 4.dp)
                },
                color = colorResource(AuroraResourceIds.order_type_text),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.caption,
            )
        }

        // The status line sits directly under the symbol, left-aligned with it. The reject reason
        // is passed along even for statuses that never display it.
        Status(
            item.rejectReason,
            item.status,
            Modifier.constrainAs(status) {
                top.linkTo(name.bottom)
                start.linkTo(name.start)
            },
        )
    }
}

@Composable
fun getStatus(status: OrderHistoryData.Status): String = when (status) {
    OrderHistoryData.Status.UNDEFINED -> stringResource(StringIds.status_undefined)
    OrderHistoryData.Status.ORDER_PLACED -> stringResource(StringIds.status_order_placed)
    OrderHistoryData.Status.ORDER_TRIGGERED -> stringResource(StringIds.status_order_triggered)
    OrderHistoryData.Status.ORDER_WORKING -> stringResource(StringIds.status_order_working)
    OrderHistoryData.Status.ORDER_PENDING -> stringResource(StringIds.status_order_pending)
    OrderHistoryData.Status.ORDER_MODIFIED -> stringResource(StringIds.status_order_modified)
    OrderHistoryData.Status.ORDER_MODIFICATION_REJECTED -> stringResource(StringIds.status_order_modification_rejected)
    OrderHistoryData.Status.ORDER_REJECTED -> stringResource(StringIds.status_order_rejected)
    OrderHistoryData.Status.ORDER_CANCELLED -> stringResource(StringIds.status_order_cancelled)
    OrderHistoryData.Status.ORDER_EXPIRED -> stringResource(StringIds.status_order_expired)
    OrderHistoryData.Status.ORDER_CANCELLATION_REJECTED -> stringResource(StringIds.status_order_cancellation_rejected)
    OrderHistoryData.Status.DIRECT_EXCHANGE_ORDER_FILLED -> stringResource(StringIds.status_direct_exchange_order_filled)
    OrderHistoryData.Status.ORDER_PARTIALLY_FILLED -> stringResource(StringIds.status_order_partially_filled)
    OrderHistoryData.Status.TAKE_PROFIT_MODIFIED -> stringResource(StringIds.status_take_profit_modified)
    OrderHistoryData.Status.STOP_LOSS_MODIFIED -> stringResource(StringIds.status_stop_loss_modified)
    OrderHistoryData.Status.TAKE_PROFIT_ATTACHED -> stringResource(StringIds.status_take_profit_attached)
    OrderHistoryData.Status.STOP_LOSS_ATTACHED -> stringResource(StringIds.status_stop_loss_attached)
    OrderHistoryData.Status.STOP_LOSS_REMOVED -> stringResource(StringIds.status_stop_loss_removed)
    OrderHistoryData.Status.STOP_LOSS_REMOVAL_REJECTED -> stringResource(StringIds.status_stop_loss_removal_rejected)
    OrderHistoryData.Status.TAKE_PROFIT_REMOVED -> stringResource(StringIds.status_take_profit_removed)
    OrderHistoryData.Status.TAKE_PROFIT_REMOVAL_REJECTED -> stringResource(StringIds.status_take_profit_removal_rejected)
    OrderHistoryData.Status.TAKE_PROFIT_TRIGGERED -> stringResource(StringIds.status_take_profit_triggered)
    OrderHistoryData.Status.STOP_LOSS_TRIGGERED -> stringResource(StringIds.status_stop_loss_triggered)
    OrderHistoryData.Status.STOP_LOSS_PENDING -> stringResource(StringIds.status_stop_loss_pending)
    OrderHistoryData.Status.TAKE_PROFIT_PENDING -> stringResource(StringIds.status_take_profit_pending)
    OrderHistoryData.Status.STOP_LOSS_REJECTED -> stringResource(StringIds.status_stop_loss_rejected)
    OrderHistoryData.Status.TAKE_PROFIT_REJECTED -> stringResource(StringIds.status_take_profit_rejected)
    OrderHistoryData.Status.POSITION_OPENED -> stringResource(StringIds.status_position_opened)
    OrderHistoryData.Status.POSITION_PARTIALLY_CLOSED -> stringResource(StringIds.status_position_partially_closed)
    OrderHistoryData.Status.POSITION_CLOSED -> stringResource(StringIds.status_position_closed)
    OrderHistoryData.Status.POSITION_CLOSING_PENDING -> stringResource(StringIds.status_position_closing_pending)
    OrderHistoryData.Status.POSITION_CLOSING_REJECTED -> stringResource(StringIds.status_position_closing_rejected)
    OrderHistoryData.Status.POSITION_CLOSED_BY_TAKE_PROFIT -> stringResource(StringIds.status_position_closed_by_take_profit)
    OrderHistoryData.Status.POSITION_CLOSED_BY_STOP_LOSS -> stringResource(StringIds.status_position_closed_by_stop_loss)
    OrderHistoryData.Status.POSITION_CLOSED_VIA_CLOSE_BY -> stringResource(StringIds.status_position_closed_via_close_by)
    OrderHistoryData.Status.POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY -> stringResource(StringIds.status_position_partially_closed_via_close_by)
}

/**
 * Picks a presentation from the status. UNDEFINED draws nothing at all, so the constrained status
 * reference then has no content.
 */
@Composable
fun Status(
    message: String,
    status: OrderHistoryData.Status,
    modifier: Modifier = Modifier,
) {
    when (status) {
        OrderHistoryData.Status.UNDEFINED -> Unit
        // These eight rejection statuses are the only ones that get the message variant. Any other
        // status, including every status added later, falls into the else branch and shows text
        // only.
        OrderHistoryData.Status.ORDER_MODIFICATION_REJECTED,
        OrderHistoryData.Status.ORDER_REJECTED,
        OrderHistoryData.Status.ORDER_CANCELLATION_REJECTED,
        OrderHistoryData.Status.STOP_LOSS_REMOVAL_REJECTED,
        OrderHistoryData.Status.TAKE_PROFIT_REMOVAL_REJECTED,
        OrderHistoryData.Status.STOP_LOSS_REJECTED,
        OrderHistoryData.Status.TAKE_PROFIT_REJECTED,
        OrderHistoryData.Status.POSITION_CLOSING_REJECTED,
            -> StatusWithMessage(status, message, modifier)
        else -> StatusOther(status, modifier)
    }
}

/**
 * Plain status label in the shared status text colour and caption style. The caller's modifier
 * goes straight onto the Text.
 */
@Composable
fun StatusOther(
    status: OrderHistoryData.Status,
    modifier: Modifier = Modifier,
) {
    Text(
        text = getStatus(status),
        modifier = modifier,
        color = colorResource(AuroraResourceIds.status_text),
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.caption,
    )
}

/**
 * The info button, label and tooltip share one piece of expanded state, which lives here and is
 * remembered per call site.
 */
@Composable
fun StatusWithMessage(
    status: OrderHistoryData.Status,
    message: String,
    modifier: Modifier = Modifier,
) {
    // Set to true by the info button and back to false only through Tooltip's dismiss callback.
    var isMessageExpanded by remember { mutableStateOf(false) }
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // With an empty message there is no button, so the flag can never become true and the
        // tooltip never opens.
        if (message.isNotEmpty()) {
            // The 16 dp size keeps the button at caption height. contentDescription is null, so
            // accessibility services get no label for the icon.
            IconButton(
                onClick = { isMessageExpanded = true },
                modifier = Modifier.size(16.dp),
            ) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                )
            }
        }
        Text(
            text = getStatus(status),
            color = colorResource(AuroraResourceIds.status_text),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.caption,
        )
    }
    // Tooltip is called after the Row, not inside it, so the caller's modifier and constraints do
    // not apply to it.
    Tooltip(message, isMessageExpanded, onDismissRequest = { isMessageExpanded = false })
}

/**
 * Shows message in a popup while expanded is true and asks the caller to close it after
 * tooltipTimeout milliseconds (7000 by default). The default offset places the popup 50 dp below
 * the top-left corner of its anchoring Box.
 */
@Composable
fun Tooltip(
    message: String,
    expanded: Boolean,
    tooltipTimeout: Long = 7000L,
    tooltipColor: Color = colorResource(AuroraResourceIds.tooltip_background),
    offset: IntOffset = IntOffset(0, toPx(50.dp)),
    properties: PopupProperties = PopupProperties(focusable = true),
    onDismissRequest: () -> Unit,
) {
    // The delayed effect can outlive several recompositions. Reading through rememberUpdatedState
    // makes it call the newest callback, not the one captured when the effect started.
    val currentOnDismissRequest by rememberUpdatedState(onDismissRequest)
    val state = remember { MutableTransitionState(false) }
    // The target is reassigned on every composition, so it always reflects the latest expanded
    // value.
    state.targetState = expanded
    // The popup and timer are composed only while either transition state is true. Once expanded
    // is false and the current state is false, both leave the composition.
    if (state.currentState || state.targetState) {
        // Hides the tooltip automatically after the timeout
        LaunchedEffect(tooltipTimeout, expanded) {
            delay(tooltipTimeout)
            currentOnDismissRequest()
        }
        Box {
            // The popup is placed against the empty Box that wraps it, aligned to its top start
            // and shifted by offset. Because the default properties make it focusable, a back
            // press or outside tap calls onDismissRequest.
            Popup(
                alignment = Alignment.TopStart,
                offset = offset,
                onDismissRequest = { currentOnDismissRequest() },
                properties = properties,
            ) {
                // Width is capped at 230 dp, so long reject reasons wrap onto several lines
                // instead of widening the popup.
                Box(
                    Modifier
                        .widthIn(max = 230.dp)
                        .background(tooltipColor, RoundedCornerShape(4.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = message,
                        color = colorResource(AuroraResourceIds.tooltip_text),
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }
    }
}

@Composable
fun toPx(dp: Dp): Int = with(LocalDensity.current) { dp.toPx() }.toInt()
