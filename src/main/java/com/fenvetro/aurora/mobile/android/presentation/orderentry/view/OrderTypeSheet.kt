package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource

import app.ui.AuroraOptionSelectorText
import app.ui.ExpirationLabel
import app.ui.LocalGlobalModalBottomSheetState
import app.ui.StringIds

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

@Composable
fun OrderTypeSheet(
    orderType: OrderData.Type,
    availableOrderTypes: List<OrderData.Type>,
    contentState: CashOrderContentState,
    onOrderTypeChange: (OrderData.Type) -> Unit
) {
    val bottomSheetState = LocalGlobalModalBottomSheetState.current

    // Holders let the sheet content, built once per launch, use the current callback, list and
    // selection.
    val onOrderTypeChangeState = rememberUpdatedState(onOrderTypeChange)
    val availableOrderTypesState = rememberUpdatedState(availableOrderTypes)
    val orderTypeState = rememberUpdatedState(orderType)
    // Keyed on isSpendFocused alone: true shows the sheet, false hides it; both close paths reset
    // the flag so reopening works.
    LaunchedEffect(contentState.isSpendFocused) {
        if (contentState.isSpendFocused) {
            bottomSheetState.showWithCallback(
                onClose = {
                    contentState.isSpendFocused = false
                },
            ) {
                AuroraOptionSelectorText(
                    text = stringResource(StringIds.orderTypeTitle),
                    items = availableOrderTypesState.value,
                    onClose = { contentState.isSpendFocused = false },
                    itemLabel = { ExpirationLabel.orderTypeText(it) },
                    selected = orderTypeState.value,
                    onItemSelect = onOrderTypeChangeState.value,
                )
            }
        } else {
            bottomSheetState.hide()
        }
    }
}
