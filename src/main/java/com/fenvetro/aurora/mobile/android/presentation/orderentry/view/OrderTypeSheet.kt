/*
 * Shows an order-type picker in the app-wide modal bottom sheet, opened and closed only through
 * CashOrderContentState.orderTypeSheetOpened. When the flag is true, a LaunchedEffect places
 * AuroraOptionSelector content in the shared sheet state. When it is false, the sheet is hidden.
 * Every option the user picks is passed straight to onOrderTypeChange.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource

import app.ui.LocalGlobalModalBottomSheetState

import com.fenvetro.aurora.mobile.android.presentation.orders.common.string
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraOptionSelector
import com.fenvetro.dxmarket.library.R

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

@Composable
fun OrderTypeSheet(
    orderType: OrderData.Type,
    availableOrderTypes: List<OrderData.Type>,
    contentState: CashOrderContentState,
    onOrderTypeChange: (OrderData.Type) -> Unit
) {
    val bottomSheetState = LocalGlobalModalBottomSheetState.current

    // The sheet content is built once per opening, so it reads arguments through these holders and
    // sees their latest values, not the values from when the effect started.
    val onOrderTypeChangeState = rememberUpdatedState(onOrderTypeChange)
    val availableOrderTypesState = rememberUpdatedState(availableOrderTypes)
    val orderTypeState = rememberUpdatedState(orderType)
    // Keyed on orderTypeSheetOpened alone: true shows the sheet, false hides it; both close paths reset
    // the flag so reopening works.
    LaunchedEffect(contentState.orderTypeSheetOpened) {
        if (contentState.orderTypeSheetOpened) {
            bottomSheetState.showWithCallback(
                onHidden = {
                    contentState.orderTypeSheetOpened = false
                },
            ) {
                AuroraOptionSelector(
                    header = stringResource(R.string.order_type),
                    options = availableOrderTypesState.value,
                    onCollapse = { contentState.orderTypeSheetOpened = false },
                    optionName = { it.string() },
                    chosenOption = orderTypeState.value,
                    onItemClick = onOrderTypeChangeState.value,
                )
            }
        } else {
            bottomSheetState.hide()
        }
    }
}
