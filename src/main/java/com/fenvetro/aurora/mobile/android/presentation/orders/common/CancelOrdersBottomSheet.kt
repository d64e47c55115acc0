/*
 * Lays out the cancel confirmation: a title row, the instrument name, one type-and-expiration line
 * per order in the group, then a right-aligned pair of buttons. It keeps no state and only reports
 * the user's choice through its two callbacks.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.repos.order.model.CancellationOrderGroupData
import com.fenvetro.dxmarket.library.R

/**
 * The sheet that asks before an order (or an OCO pair) is cancelled: the instrument and the
 * orders' type and expiration, then cancel the order or keep it.
 */
@Composable
fun CancelOrdersBottomSheet(orders: CancellationOrderGroupData, onCancellationInitiate: () -> Unit, onSoftDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Decorative icon: the title beside it says what the sheet is for.
            Icon(painter = painterResource(id = R.drawable.ic_cancel_circle), contentDescription = null)
            Text(stringResource(R.string.cancel_order_title), style = MaterialTheme.typography.h6)
        }
        // The instrument is shown once, above all orders of the group.
        Text(orders.instrumentName, style = MaterialTheme.typography.subtitle1)
        // One line per order, so an OCO pair gives two lines and an empty group gives none.
        orders.orderGroupData.orders.forEach { order ->
            TypeAndExpirationText(order.type, order.expiration)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Keep goes to onSoftDismiss, a path separate from closing the sheet by back press or
            // by a tap outside.
            TextButton(onClick = onSoftDismiss) { Text(stringResource(R.string.cancel_order_keep), color = MaterialTheme.colors.accent) }
            // Confirm only calls back; the sheet does not close itself, which is left to the
            // caller.
            TextButton(onClick = onCancellationInitiate) { Text(stringResource(R.string.cancel_order_confirm), color = MaterialTheme.colors.accent) }
        }
    }
}
