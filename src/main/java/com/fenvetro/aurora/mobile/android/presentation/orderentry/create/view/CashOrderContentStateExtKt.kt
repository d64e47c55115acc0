/*
 * Connects CashOrderContentState to CreateCashOrderViewModel in both directions. Field edits
 * become Action values passed to onAction, and each new ViewModel Data is copied back into the
 * state through update.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.runtime.Composable

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.rememberCashOrderContentState

/**
 * The default onAction does nothing, so a state remembered without a handler drops every edit.
 * Focusing a field sends FreezeFieldChanged rather than a value change.
 */
@Composable
fun rememberCashOrderContentState(onAction: (CreateCashOrderViewModel.Action) -> Unit = {}): CashOrderContentState = rememberCashOrderContentState(
    onOrderPriceChanged = { onAction(CreateCashOrderViewModel.Action.OrderPriceChanged(it)) },
    onSpendChanged = { onAction(CreateCashOrderViewModel.Action.SpendAmountChanged(it)) },
    onReceiveChanged = { onAction(CreateCashOrderViewModel.Action.ReceiveAmountChanged(it)) },
    onFieldFocused = { onAction(CreateCashOrderViewModel.Action.FreezeFieldChanged(it)) }
)

/**
 * Copies the value, error and hint of all three fields (order price, spend and receive) from Data
 * into the state in one call, so the rendered fields follow the latest Data.
 */
fun CashOrderContentState.update(data: CreateCashOrderViewModel.Data) {
    update(
        orderPrice = data.orderPrice,
        spend = data.spend,
        receive = data.receive,
        orderPriceError = data.orderPriceError,
        spendError = data.spendError,
        receiveError = data.receiveError,
        orderPriceHint = data.orderPriceHint,
        spendHint = data.spendHint,
        receiveHint = data.receiveHint
    )
}
