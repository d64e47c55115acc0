/*
 * Renders the orders list and runs its cancel confirmation. Each order group becomes a clickable
 * card of OrderBlock rows with a cancel button, and every tap is sent as an OrdersViewModel.Input.
 * While data.cancellation is non-null, a LaunchedEffect keyed on it opens the global modal bottom
 * sheet with CancelOrdersBottomSheet; when it becomes null, the sheet is hidden. Confirm is
 * reported as OnOrderCancelConfirm, and each way of closing without cancelling is reported as
 * OnOrderCancelDismiss with its own ClickSource.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.LocalGlobalModalBottomSheetState
import com.fenvetro.aurora.mobile.android.presentation.orders.common.CancelOrdersBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.orders.common.TypeAndExpirationText
import com.fenvetro.aurora.mobile.android.presentation.orders.common.uiId
import com.fenvetro.aurora.mobile.android.presentation.views.SideText
import com.fenvetro.aurora.mobile.android.presentation.views.SizeText
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators

/**
 * The open orders, one card per group (an OCO pair shares a card): a tap opens the order, the
 * cancel button asks before the group is cancelled. Every user action goes to onAction.
 */
@Composable
internal fun ContentData(
    data: OrdersViewModel.Data,
    onAction: (OrdersViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect and the sheet callbacks outlive a recomposition, so they read onAction through
    // this state. That way they call the latest onAction, not the one captured when they started.
    val currentOnAction by rememberUpdatedState(onAction)

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying on uiId keeps each card tied to its group as the list changes; LazyColumn throws
        // if two groups share a key.
        items(items = data.groups, key = { it.uiId }) { group ->
            Card(
                modifier = Modifier.clickable { currentOnAction(OrdersViewModel.Input.OnOrderClick(group)) },
                elevation = 4.dp,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
                        .semantics { contentDescription = "order_list_item" },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the orders the remaining width and leaves the cancel button
                    // its own size at the end.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        group.orders.forEach { OrderBlock(it) }
                    }
                    // The button's own click handler takes the tap, so cancelling does not also
                    // open the order.
                    IconButton(
                        onClick = { currentOnAction(OrdersViewModel.Input.OnOrderCancelClick(group)) },
                        modifier = Modifier.semantics { contentDescription = "cancel_order_button" },
                    ) {
                        cancelIcon()
                    }
                }
            }
        }
    }

    val isModalShown = LocalGlobalModalBottomSheetState.current
    // Copied to a local so that the null check below smart-casts it inside the effect.
    val cancellation = data.cancellation

    // Shows the cancel sheet while a cancellation is pending, hides it otherwise; dismissing the
    // sheet keeps the order.
    LaunchedEffect(cancellation) {
        // The effect restarts whenever cancellation changes, so a new pending cancellation shows
        // the sheet again with its own group.
        if (cancellation != null) {
            // Captured once, so every callback of this sheet reports the group it was opened for.
            val group: OrderGroupData = cancellation.orderGroupData
            // onHidden's flag separates the two kinds of hide: a back press gives
            // OnOrderCancelDismiss(HARD_BUTTON, group), and any other hide gives OUTSIDE.
            isModalShown.showWithCallback(
                onHidden = { wasBackPressed ->
                    currentOnAction(
                        OrdersViewModel.Input.OnOrderCancelDismiss(
                            if (wasBackPressed) OrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.HARD_BUTTON
                            else OrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.OUTSIDE,
                            group,
                        )
                    )
                },
            ) {
                CancelOrdersBottomSheet(
                    cancellation,
                    { currentOnAction(OrdersViewModel.Input.OnOrderCancelConfirm(group)) },
                    {
                        // The keep button reports SOFT_BUTTON itself, with the same group.
                        currentOnAction(
                            OrdersViewModel.Input.OnOrderCancelDismiss(OrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.SOFT_BUTTON, group)
                        )
                    },
                )
            }
        } else {
            // This branch also runs on the first composition, when nothing is pending.
            isModalShown.hide()
        }
    }
}

/** One order: the instrument and price, then side, size, type and expiration. */
@Composable
private fun OrderBlock(order: OrderData, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Both texts of the row take body1 through LocalTextStyle.
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.body1) {
                Text(
                    text = order.instrument.symbol,
                    color = colorResource(R.color.position_symbol),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.semantics { contentDescription = "instrument_symbol" },
                )
                // Pushes the price to the right end of the row.
                Spacer(Modifier.weight(1f))
                // Formatted to default precision first, then given decimal separators.
                Text(
                    text = order.price.formatDefaultPrecision().withDecimalSeparators(),
                    color = colorResource(R.color.position_price),
                    modifier = Modifier.padding(end = 4.dp).semantics { contentDescription = "order_price" },
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.caption) {
                // The side comes from the sign of the size: a size of -5 gives -1, a positive size
                // gives 1, and zero gives 0.
                SideText(sign = order.size.signum(), modifier = Modifier.semantics { contentDescription = "order_side" })
                SizeText(order.size, color = colorResource(R.color.position_size), modifier = Modifier.semantics { contentDescription = "order_size" })
                // The same helper the cancel sheet uses, so both show type and expiration alike.
                TypeAndExpirationText(order.type, order.expiration)
            }
        }
    }
}
