/*
 * Lays out the cash order entry form as one column: an optional caption, an optional price input,
 * the spend and receive inputs, the order metrics and an optional expiration picker. Every input
 * reads and writes the same CashOrderContentState passed in by the caller. The expiration picker
 * only flags on that state that its sheet should open, and its label is chosen by
 * expirationPickerValue from the expiration kind and optional time.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.presentation.orders.common.string
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.CONDITIONAL
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.DAY
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.FAK
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.FOK
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.GTC
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.GTD
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.IOC
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.KEEP_REMAINDER
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.SESSION
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration.UNDEFINED
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.library.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The caption, the price input and the expiration picker each appear only when their parameter is
 * non-null or their flag is true. The spend input, the receive input and the metrics always
 * render.
 */
@Composable
fun BaseOrderForm(
    state: CashOrderContentState,
    showOrderPrice: Boolean,
    spendCurrency: String,
    spendAvailable: ClientDecimal,
    receiveCurrency: String,
    receiveAvailable: ClientDecimal,
    orderEntryMetrics: OrderEntryMetricsData,
    showExpiration: Boolean,
    expiration: OrderData.Expiration,
    modifier: Modifier = Modifier,
    topCaption: String? = null,
    priceLabel: String? = null,
    bringMetricsIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    expireAt: LocalDateTime? = null
) {
    // The column takes the caller's modifier unchanged, while each child builds its own padding
    // from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption uses a wider 28 dp horizontal inset than the 16 dp used for the metrics and
        // picker below it.
        if (topCaption != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = topCaption,
                modifier = Modifier.padding(horizontal = 28.dp),
                color = colorResource(R.color.tile_label_text),
                style = MaterialTheme.typography.caption
            )
        }

        // A null priceLabel reaches the input as an empty string, so the field always receives
        // a non-null value.
        if (showOrderPrice) {
            Spacer(modifier = Modifier.height(16.dp))
            OrderPriceInput(
                state = state,
                label = priceLabel.orEmpty()
            )
        }
        // This 16 dp gap is placed whether or not the price input is shown, so the spend input
        // always keeps the same distance from whatever sits above it.
        Spacer(modifier = Modifier.height(16.dp))

        SpendInput(
            spendCurrency = spendCurrency,
            spendAvailable = spendAvailable,
            state = state
        )
        Spacer(modifier = Modifier.height(4.dp))

        ReceiveInput(
            receiveCurrency = receiveCurrency,
            receiveAvailable = receiveAvailable,
            state = state
        )
        Spacer(modifier = Modifier.height(4.dp))

        // focusTarget lets the metrics block take focus, and the requester lets a caller that
        // supplied it scroll the metrics into view. The default requester is remembered here, so
        // nothing outside can trigger it unless one is passed in.
        CashMetrics(
            orderEntryMetrics = orderEntryMetrics,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .focusTarget()
                .bringIntoViewRequester(bringMetricsIntoViewRequester)
        )

        // When showExpiration is false, both the picker and its spacer are left out, so the column
        // ends at the metrics.
        if (showExpiration) {
            Spacer(modifier = Modifier.height(16.dp))

            // Clicking the picker sets expirationSheetOpened on the shared state instead of opening
            // anything here.
            AuroraPicker(
                value = expirationPickerValue(expiration = expiration, time = expireAt),
                label = stringResource(R.string.cash_order_expiration_title),
                onClick = { onExpiryPickerDismiss(state) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * Only ever sets the flag to true; this form never clears it, so whatever shows the expiration
 * sheet has to reset it.
 */
private fun onExpiryPickerDismiss(state: CashOrderContentState) {
    state.expirationSheetOpened = true
}

/**
 * This when has no else branch, so it must list every Expiration constant, and adding a new
 * constant will not compile until it is handled here. Every kind except GTD shows its own name
 * text from string().
 */
@Composable
fun expirationPickerValue(expiration: OrderData.Expiration, time: LocalDateTime?) = when (expiration) {
    DAY, GTC, IOC, FOK, SESSION, FAK, KEEP_REMAINDER, CONDITIONAL, UNDEFINED -> expiration.string()
    // For GTD with a time, the label is that time in the device locale's short date-time style.
    // When the time is null, the label falls back to the GTD name text, just like the other kinds.
    GTD -> time?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)) ?: expiration.string()
}
