package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource

import app.ui.AuroraOptionSelectorText
import app.ui.ExpirationLabel
import app.ui.LocalGlobalModalBottomSheetState
import app.ui.StringIds

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

@Composable
fun ExpirationSheet(
    expiration: OrderData.Expiration,
    availableExpirations: List<OrderData.Expiration>,
    contentState: CashOrderContentState,
    onExpirationChange: (OrderData.Expiration) -> Unit,
) {
    val bottomSheetState = LocalGlobalModalBottomSheetState.current

    // The sheet content outlives recompositions, so callbacks and lists are read through updated
    // state holders to see the latest values rather than those captured at launch.
    val onExpirationChangeState = rememberUpdatedState(onExpirationChange)
    val availableExpirationsState = rememberUpdatedState(availableExpirations)
    val expirationState = rememberUpdatedState(expiration)
    val contentStateState = rememberUpdatedState(contentState)
    // Keyed on focus only: setting isReceiveFocused true shows the sheet, false hides it, and a
    // new value cancels the previous effect.
    LaunchedEffect(contentState.isReceiveFocused) {
        if (contentState.isReceiveFocused) {
            bottomSheetState.showWithCallback(
                onClose = {
                    contentState.isReceiveFocused = false
                },
            ) {
                AuroraOptionSelectorText(
                    text = stringResource(StringIds.expirationTitle),
                    items = availableExpirationsState.value,
                    onClose = { contentState.isReceiveFocused = false },
                    itemLabel = { ExpirationLabel.text(it) },
                    selected = expirationState.value,
                    onItemSelect = remember(contentStateState, onExpirationChangeState) {
                        { selected: OrderData.Expiration ->
                            // GTD needs a date, so it opens the duration picker instead of applying directly
                            if (selected == OrderData.Expiration.GTD) {
                                // Reads contentState through its holder so a replaced state object
                                // still gets the dialog.
                                contentStateState.value.durationPickerDialogState.show()
                            } else {
                                onExpirationChangeState.value.invoke(selected)
                            }
                        }
                    },
                )
            }
        } else {
            bottomSheetState.hide()
        }
    }
}
