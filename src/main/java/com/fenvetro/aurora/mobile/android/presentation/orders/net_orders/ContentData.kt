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
import app.ui.AppResources
import app.ui.ColorFormatter
import app.ui.DrawableRes
import app.ui.ExpandableCard
import app.ui.ExpansionStore
import app.ui.LocalGlobalModalBottomSheetState
import app.ui.OrderPrice
import app.ui.OrderSubtitle
import app.ui.OrderTitle
import app.ui.SideText
import app.ui.key
import app.ui.rememberExpansionStore
import com.fenvetro.aurora.mobile.android.presentation.orders.common.CancelOrdersBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.HARD_BUTTON
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.OUTSIDE
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.SOFT_BUTTON
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.SingleOrderData

@Composable
fun ContentData(
    data: NetOrdersViewModel.Data,
    modifier: Modifier = Modifier,
    expansion: ExpansionStore = rememberExpansionStore(),
    onAction: (NetOrdersViewModel.Input) -> Unit
) {
    // Wrapped in State so the sheet callbacks and list items read the latest onAction at call time
    // instead of the lambda captured when the effect or item was composed.
    val handler = rememberUpdatedState(onAction)
    LazyColumn(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        contentDataItems(data, expansion, handler)
    }

    val bottomSheetState = LocalGlobalModalBottomSheetState.current
    // The cancellation sheet is shown while a cancellation is pending and hidden otherwise.
    LaunchedEffect(key1 = data.cancellation) {
        // data.cancellation is read again inside the callbacks, but each lambda captured the data
        // of the run that launched it; a new cancellation value restarts the effect and shows a
        // sheet with fresh ids.
        if (data.cancellation != null) {
            bottomSheetState.showWithCallback(
                onDismiss = { hardButton ->
                    readAction(handler)(
                        Input.OnOrderCancelDismiss(
                            if (hardButton) HARD_BUTTON else OUTSIDE,
                            data.cancellation.orderCancellationIds
                        )
                    )
                },
                content = {
                    CancelOrdersBottomSheet(
                        orders = data.cancellation,
                        onSoftDismiss = {
                            readAction(handler)(
                                Input.OnOrderCancelDismiss(SOFT_BUTTON, data.cancellation.orderCancellationIds)
                            )
                        },
                        onCancellationInitiate = {
                            readAction(handler)(Input.OnOrderCancelConfirm(data.cancellation.orderCancellationIds))
                        }
                    )
                }
            )
        } else {
            // Runs on the first composition too when nothing is pending, and whenever a pending
            // cancellation is cleared, so a sheet left open is closed.
            bottomSheetState.hide()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.contentDataItems(
    data: NetOrdersViewModel.Data,
    expansion: ExpansionStore,
    onAction: State<(NetOrdersViewModel.Input) -> Unit>
) {
    val list = data.orders.toList()
    // Group titles serve as item keys, so they must be unique within data.orders; a duplicate key
    // makes LazyColumn throw.
    items(list, key = { (groupTitle, _) -> groupTitle }) { (groupTitle, orders) ->
        val cardState = expansion.rememberCardState(
            "aggregated_order_${groupTitle}",
            LocalInspectionMode.current
        )
        ExpandableCard(
            header = { CardHeader(groupTitle, orders, it) },
            content = { CardBody(orders, readAction(onAction), it) },
            modifier = Modifier.animateItemPlacement(),
            state = cardState
        )
    }
}

/**
 * Reads the State at the moment an action fires, so a recomposition with a new handler is picked
 * up without restarting the effect or re-keying items.
 */
private fun readAction(onAction: State<(NetOrdersViewModel.Input) -> Unit>) = onAction.value

private fun LazyListScope.cardBody(groups: List<OrderGroupData>, onAction: (NetOrdersViewModel.Input) -> Unit) {
    // Each group key must be unique within one card, for the same reason as the outer keys.
    items(groups, key = { it.key }) { item ->
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = { onAction(Input.OnOrderGroupClick(item)) }
                    )
                    .padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The when is a statement, so a new OrderGroupData subtype would draw no order
                // content and still show the row and its cancel button.
                when (item) {
                    is OcoGroupData -> OcoGroup(item, Modifier.weight(1f))
                    is SingleOrderData -> SingleOrder(item, Modifier.weight(1f))
                }
                // This button sits inside the clickable row but consumes its own taps, so cancel
                // never also triggers the group click.
                IconButton(onClick = { onAction(Input.OnOrderGroupCancelClick(item)) }) {
                    Icon(
                        painter = painterResource(id = DrawableRes.orderNegative),
                        contentDescription = "Cancel order button"
                    )
                }
            }

            // Each row, including the last one, ends with a divider.
            Divider(thickness = 0.5.dp)
        }
    }
}

@Composable
private fun CardBody(
    groups: List<OrderGroupData>,
    onAction: (NetOrdersViewModel.Input) -> Unit,
    modifier: Modifier = Modifier
) {
    // A LazyColumn nested in the outer LazyColumn cannot have an unbounded max height, so a large
    // finite cap stands in for "no limit" and lets the card grow with its content.
    LazyColumn(
        modifier = modifier
            .heightIn(min = 0.dp, max = 10_000.dp)
            .animateContentSize()
    ) {
        cardBody(groups, onAction)
    }
}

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
        CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)) {
            Text(title)
            Text(
                text = orders.size.toString(),
                modifier = Modifier
                    .background(colorResource(id = AppResources.countBackground), MaterialTheme.shapes.small)
                    .padding(horizontal = 6.dp),
                color = colorResource(id = AppResources.countText)
            )
        }
    }
}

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
        // Both the non-negative branches pass orderPositive, so only a negative side shows the
        // negative icon.
        Image(
            painter = painterResource(
                id = ColorFormatter.selectBySign(
                    data.order.side,
                    DrawableRes.orderPositive,
                    DrawableRes.orderPositive,
                    DrawableRes.orderNegative
                )
            ),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        OrderBlock(data.order, Modifier.weight(1f))
    }
}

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
        Image(painter = painterResource(id = DrawableRes.ocoGroup), contentDescription = null)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OrderBlock(data.first)
            // Vertical padding of 7dp on each side separates the two legs of the OCO pair.
            Divider(thickness = 0.5.dp, modifier = Modifier.padding(vertical = 7.dp))
            OrderBlock(data.second)
        }
    }
}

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
                SideText(data.side.displayName, original = true, fontWeight = FontWeight.Normal)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = ColorFormatter.formatOrDash(data.quantity),
                    color = colorResource(id = AppResources.quantityText)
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
                OrderTitle(data.side, color = colorResource(id = AppResources.orderTitleText))
                OrderSubtitle(expirationType = data.expirationType, expirationDate = data.expirationDate)
                Spacer(modifier = Modifier.weight(1f))
                OrderPrice(
                    data.price?.let { ColorFormatter.formatOrDash(it) },
                    data.stopPrice?.let { ColorFormatter.formatOrDash(it) }
                )
            }
        }
    }
}
