/*
 * Connects the shared cash order content state to the modify-order view model in both directions.
 * The composable builds the state with callbacks that turn price, spend and receive edits and
 * field focus into view model inputs. The extension pushes the view model's data back into that
 * state.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.rememberCashOrderContentState

/**
 * Each callback is remembered with onAction as its key, so it stays the same object across
 * recompositions until onAction changes; the default onAction ignores every input.
 */
@Composable
fun rememberCashOrderContentState(
    onAction: (ModifyCashOrderViewModel.Input) -> Unit = {}
): CashOrderContentState = rememberCashOrderContentState(onOrderPriceChanged = remember(onAction) {
    { onAction(ModifyCashOrderViewModel.Input.SetOrderPriceAmount(it)) }
}, onSpendChanged = remember(onAction) {
    { onAction(ModifyCashOrderViewModel.Input.SetSpendAmount(it)) }
}, onReceiveChanged = remember(onAction) {
    { onAction(ModifyCashOrderViewModel.Input.SetReceiveAmount(it)) }
}, onFieldFocused = remember(onAction) {
    { onAction(ModifyCashOrderViewModel.Input.FreezeField(it)) }
})

fun CashOrderContentState.update(data: ModifyCashOrderViewModel.Data) {
    // Passes the value, hint and error for each of the three fields to the state's own update
    // overload.
    update(
        orderPrice = data.orderPrice,
        orderPriceError = data.orderPriceError,
        orderPriceHint = data.orderPriceHint,
        spend = data.spend,
        spendHint = data.spendHint,
        spendError = data.spendError,
        receive = data.receive,
        receiveHint = data.receiveHint,
        receiveError = data.receiveError
    )
}
