/*
 * Renders the net-orders screen as a scrolling list of expandable cards, one per group title in
 * data.groups. Each card header shows the title and how many order groups it holds, and the body
 * lists each single order or OCO pair with its own tap and cancel actions. Every user action is
 * sent to the caller as a NetOrdersViewModel.Input. The same data also drives the global modal
 * bottom sheet: a non-null data.cancellation opens the cancel-confirmation sheet, and null hides
 * it. The caller's onAction is wrapped in a State and read only when a callback fires, so list
 * items and the sheet always call the newest handler.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.LocalGlobalModalBottomSheetState
import com.fenvetro.aurora.mobile.android.presentation.orders.common.TypeAndExpirationText
import com.fenvetro.aurora.mobile.android.presentation.orders.common.uiId
import com.fenvetro.aurora.mobile.android.presentation.views.SideText
import com.fenvetro.aurora.mobile.android.presentation.views.SizeText
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableCard
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableListState
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.selectBySign
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators
import com.fenvetro.aurora.mobile.android.presentation.orders.common.CancelOrdersBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.HARD_BUTTON
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.OUTSIDE
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.SOFT_BUTTON
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.SingleOrderData

/**
 * Lays out the card list and keeps the global bottom sheet in step with data.cancellation,
 * reporting sheet dismissals and confirmations through onAction.
 */
@Composable
fun ContentData(
    data: NetOrdersViewModel.Data,
    modifier: Modifier = Modifier,
    expandableListState: ExpandableListState,
    onAction: (NetOrdersViewModel.Input) -> Unit
) {
    // The LaunchedEffect below restarts only when cancellation changes, so its lambdas outlive
    // recompositions. Holding onAction in a State lets them call the current handler instead of
    // the one captured when the sheet opened.
    val handler = rememberUpdatedState(onAction)
    LazyColumn(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The State itself is passed down, not its value, so item callbacks also resolve the
        // handler only when invoked.
        contentDataItems(data, expandableListState, handler)
    }

    // CompositionLocals can only be read during composition, so the sheet state is taken here
    // rather than inside the effect's coroutine.
    val bottomSheetState = LocalGlobalModalBottomSheetState.current
    // The cancellation sheet is shown while a cancellation is pending and hidden otherwise.
    LaunchedEffect(key1 = data.cancellation) {
        // Copying into a local allows the smart cast to non-null below and pins one value for all
        // three sheet callbacks.
        val cancellation = data.cancellation
        if (cancellation != null) {
            // onHidden reports a boolean: true is sent as HARD_BUTTON and false as OUTSIDE. The
            // sheet's own soft dismiss is reported separately as SOFT_BUTTON, and confirming sends
            // OnOrderCancelConfirm. All three carry the same orderGroupData.
            bottomSheetState.showWithCallback(
                onHidden = { hardButton ->
                    readAction(handler)(
                        Input.OnOrderCancelDismiss(
                            if (hardButton) HARD_BUTTON else OUTSIDE,
                            cancellation.orderGroupData
                        )
                    )
                },
                content = {
                    CancelOrdersBottomSheet(
                        orders = cancellation,
                        onSoftDismiss = {
                            readAction(handler)(
                                Input.OnOrderCancelDismiss(SOFT_BUTTON, cancellation.orderGroupData)
                            )
                        },
                        onCancellationInitiate = {
                            readAction(handler)(Input.OnOrderCancelConfirm(cancellation.orderGroupData))
                        }
                    )
                }
            )
        } else {
            // This also runs on first composition when no cancellation is pending, as well as
            // whenever cancellation turns back to null.
            bottomSheetState.hide()
        }
    }
}

/**
 * Adds one lazy item per group. Items are keyed by group title, so titles must be distinct,
 * because LazyColumn rejects duplicate keys. The keys also let animateItemPlacement animate cards
 * that move.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.contentDataItems(
    data: NetOrdersViewModel.Data,
    expandableListState: ExpandableListState,
    onAction: State<(NetOrdersViewModel.Input) -> Unit>
) {
    val list = data.groups.toList()
    // Expansion state is remembered under "aggregated_order_" plus the title. A card whose title
    // stays the same keeps its open or closed state when the list reorders or recomposes.
    items(list, key = { (groupTitle, _) -> groupTitle }) { (groupTitle, orders) ->
        val cardState = expandableListState.remember(
            "aggregated_order_${groupTitle}",
            LocalInspectionMode.current
        )
        // The body resolves the handler while it composes. A later change of onAction reaches the
        // rows only once the body recomposes.
        ExpandableCard(
            headerContent = { CardHeader(groupTitle, orders, it) },
            bodyContent = { CardBody(orders, readAction(onAction), it) },
            modifier = Modifier.animateItemPlacement(),
            expandableState = cardState
        )
    }
}

/**
 * Reads the handler at call time rather than at capture time, so stale lambdas still reach the
 * newest onAction.
 */
private fun readAction(onAction: State<(NetOrdersViewModel.Input) -> Unit>) = onAction.value

/**
 * Emits one row per order group, keyed by uiId. Tapping anywhere on the row sends OnOrderClick.
 * The trailing icon sends OnOrderCancelClick for the whole group item, so for an OCO group both
 * legs share one cancel action.
 */
private fun LazyListScope.cardBody(groups: List<OrderGroupData>, onAction: (NetOrdersViewModel.Input) -> Unit) {
    items(groups, key = { it.uiId }) { item ->
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = { onAction(Input.OnOrderClick(item)) }
                    )
                    .padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both order layouts get weight(1f), so they take the leftover width and the
                // cancel button keeps its full size at the row end.
                when (item) {
                    is OcoGroupData -> OcoGroup(item, Modifier.weight(1f))
                    is SingleOrderData -> SingleOrder(item, Modifier.weight(1f))
                }
                IconButton(onClick = { onAction(Input.OnOrderCancelClick(item)) }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cancel),
                        contentDescription = "Cancel order button"
                    )
                }
            }

            // Each row is followed by its own thin divider, so the last row in a card has one too.
            Divider(thickness = 0.5.dp)
        }
    }
}

/**
 * Hosts the order rows as a nested lazy list inside the card.
 */
@Composable
private fun CardBody(
    groups: List<OrderGroupData>,
    onAction: (NetOrdersViewModel.Input) -> Unit,
    modifier: Modifier = Modifier
) {
    // This list sits inside the outer vertically scrolling LazyColumn. A lazy list measured with
    // an unbounded max height throws, so the height is capped at a large finite value instead.
    LazyColumn(
        modifier = modifier
            .heightIn(min = 0.dp, max = 10_000.dp)
            .animateContentSize()
    ) {
        cardBody(groups, onAction)
    }
}

/**
 * The badge shows orders.size, which counts order groups: an OCO pair counts as one.
 */
@Composable
private fun CardHeader(
    title: String,
    orders: List<OrderGroupData>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title and badge share a medium-weight body1 style supplied through LocalTextStyle, not
        // set on each Text.
        CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)) {
            Text(title)
            Text(
                text = orders.size.toString(),
                modifier = Modifier
                    .background(colorResource(id = R.color.positions_count_background), MaterialTheme.shapes.small)
                    .padding(horizontal = 6.dp),
                color = colorResource(id = R.color.positions_count_text)
            )
        }
    }
}

/**
 * Shows a side icon chosen from the sign of the order size, next to the order details. Two of the
 * three choices passed to selectBySign are the buy icon; only the remaining one gives the sell
 * icon.
 */
@Composable
private fun SingleOrder(
    data: SingleOrderData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = data.order.size.selectBySign(
                    R.drawable.ic_side_buy,
                    R.drawable.ic_side_buy,
                    R.drawable.ic_side_sell
                )
            ),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        OrderBlock(data.order, Modifier.weight(1f))
    }
}

/**
 * Shows the OCO group icon instead of a side icon, with both legs stacked and split by a divider,
 * so each leg's side is shown only by its own SideText.
 */
@Composable
private fun OcoGroup(
    data: OcoGroupData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = R.drawable.ic_oco_group), contentDescription = null)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OrderBlock(data.order1)
            Divider(thickness = 0.5.dp, modifier = Modifier.padding(vertical = 7.dp))
            OrderBlock(data.order2)
        }
    }
}

/**
 * Shows one order in two rows. The first row has the side, taken from the size sign, on the left
 * and the size on the right. The second row has the symbol, order type and expiration, and the
 * price pushed to the end.
 */
@Composable
private fun OrderBlock(
    data: OrderData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.body1) {
                SideText(sign = data.size.signum(), fontWeight = FontWeight.Normal)
                // The weighted spacer fills the gap so the size text sits flush right regardless
                // of the side label's length.
                Spacer(modifier = Modifier.weight(1f))
                SizeText(
                    data.size,
                    color = colorResource(id = R.color.position_size)
                )
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Medium)
            ) {
                Text(data.instrument.symbol, color = colorResource(id = R.color.position_symbol))
                TypeAndExpirationText(type = data.type, expiration = data.expiration)
                Spacer(modifier = Modifier.weight(1f))
                // The price is first formatted at its default precision, then digit grouping
                // separators are applied for display.
                Text(
                    data.price.formatDefaultPrecision().withDecimalSeparators(),
                    color = colorResource(id = R.color.position_price)
                )
            }
        }
    }
}
