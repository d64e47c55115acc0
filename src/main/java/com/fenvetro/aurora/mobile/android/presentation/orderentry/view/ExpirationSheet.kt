/*
 * Shows an expiration picker in the app-wide modal bottom sheet and keeps it in step with
 * CashOrderContentState.expirationSheetOpened. The function draws nothing itself. Its
 * LaunchedEffect hands AuroraOptionSelector content to the shared sheet state when the flag is
 * true and hides the sheet when it is false. Every way of closing the sheet writes the flag back
 * to false.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource

import app.ui.LocalGlobalModalBottomSheetState

import com.fenvetro.aurora.mobile.android.presentation.orders.common.string
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraOptionSelector
import com.fenvetro.dxmarket.library.R

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

@Composable
fun ExpirationSheet(
    expiration: OrderData.Expiration,
    availableExpirations: List<OrderData.Expiration>,
    contentState: CashOrderContentState,
    onExpirationChange: (OrderData.Expiration) -> Unit,
) {
    val bottomSheetState = LocalGlobalModalBottomSheetState.current

    // These holders are read inside the sheet content and the click lambda, so new arguments take
    // effect without restarting the LaunchedEffect, which reruns only when the flag changes.
    val onExpirationChangeState = rememberUpdatedState(onExpirationChange)
    val availableExpirationsState = rememberUpdatedState(availableExpirations)
    val expirationState = rememberUpdatedState(expiration)
    val contentStateState = rememberUpdatedState(contentState)
    // Keyed on the flag only: setting expirationSheetOpened true shows the sheet, false hides it, and a
    // new value cancels the previous effect.
    LaunchedEffect(contentState.expirationSheetOpened) {
        if (contentState.expirationSheetOpened) {
            // onHidden resets the flag when the sheet closes without going through onCollapse.
            // Otherwise the flag would stay true, and setting it true again would not rerun the
            // effect.
            bottomSheetState.showWithCallback(
                onHidden = {
                    contentState.expirationSheetOpened = false
                },
            ) {
                AuroraOptionSelector(
                    header = stringResource(R.string.cash_order_expiration_title),
                    options = availableExpirationsState.value,
                    onCollapse = { contentState.expirationSheetOpened = false },
                    optionName = { it.string() },
                    chosenOption = expirationState.value,
                    onItemClick = remember(contentStateState, onExpirationChangeState) {
                        { selected: OrderData.Expiration ->
                            // GTD needs a date, so it opens the duration picker instead of applying directly
                            if (selected == OrderData.Expiration.GTD) {
                                contentStateState.value.durationPickerDialogState.show()
                            } else {
                                // This lambda does not close the sheet. Closing it is left to
                                // whatever clears the flag.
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
