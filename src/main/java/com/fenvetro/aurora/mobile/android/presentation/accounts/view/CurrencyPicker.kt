/*
 * Shows the selected currency as a flat card that opens a currency sheet when tapped. A tap
 * launches a coroutine on the picker's composition scope. That coroutine hands a
 * CurrencySelectorBottomSheet to the shared global sheet state, and then onClick runs without
 * waiting for the sheet. Choosing an option or dismissing the sheet launches a hide on the same
 * scope, so the sheet's callbacks never block on the closing animation. The global sheet state
 * comes from a composition local that an ancestor has to provide.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.fenvetro.dxmarket.library.R
import app.ui.LocalGlobalModalBottomSheetState
import com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet.GlobalModalBottomSheetState
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CurrencyPicker(
    selected: CurrencyData,
    options: List<CurrencyData>,
    onClick: () -> Unit,
    onOptionSelect: (CurrencyData) -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 6.dp,
) {
    val bottomSheetState = LocalGlobalModalBottomSheetState.current
    // The scope belongs to this composition, so any show or hide still running is cancelled once
    // the picker leaves the screen.
    val scope = rememberCoroutineScope()

    // Keyed on every captured value, so a change to any of them rebuilds the callback with the
    // current values.
    val onClickCallback = remember(selected, options, onClick, onOptionSelect, bottomSheetState, scope) {
        {
            scope.hideAndClick(
                onClick,
                bottomSheetState,
                options,
                selected,
                onOptionSelect,
            )
        }
    }
    // Turning off minimum-touch-target enforcement lets the card keep its content height instead
    // of being padded up to the Material minimum.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // A zero corner radius gives square edges, so the card sits flush like a form field.
        Card(
            onClick = onClickCallback,
            modifier = modifier,
            shape = RoundedCornerShape(0.dp),
            backgroundColor = MaterialTheme.colors.background,
            elevation = elevation,
        ) {
            CurrencyPickerContent(selected = selected)
        }
    }
}

/**
 * Opens the shared sheet and then calls onClick. launch returns at once, so onClick runs before
 * the sheet content has necessarily appeared.
 */
private fun CoroutineScope.hideAndClick(
    onClick: () -> Unit,
    bottomSheetState: GlobalModalBottomSheetState,
    options: List<CurrencyData>,
    selected: CurrencyData,
    onOptionSelect: (CurrencyData) -> Unit,
) {
    launch {
        // The content lambda receives the sheet's ModalBottomSheetState, which the select and
        // dismiss callbacks use to close that same sheet.
        bottomSheetState.show { state ->
            // Sheet actions run on the picker's scope, not on the coroutine that opened the sheet
            val scope = this@hideAndClick
            CurrencySelectorBottomSheet(
                options,
                selected,
                remember(scope, state, onOptionSelect) {
                    { option: CurrencyData -> scope.selectAndHide(state, option, onOptionSelect) }
                },
                remember(scope, state) {
                    { scope.hideSheet(state) }
                },
                Modifier.fillMaxWidth(),
            )
        }
    }
    onClick()
}

private fun CoroutineScope.selectAndHide(
    state: ModalBottomSheetState,
    option: CurrencyData,
    onOptionSelect: (CurrencyData) -> Unit,
) {
    // The hide is launched rather than awaited, so onOptionSelect reports the choice right away
    // while the sheet is still animating closed.
    launch { state.hide() }
    onOptionSelect(option)
}

/**
 * Dismisses the sheet without a selection, leaving the current currency unchanged.
 */
private fun CoroutineScope.hideSheet(state: ModalBottomSheetState) {
    launch { state.hide() }
}

/**
 * The picker's face: the metrics currency title over the selected currency's code and name, with
 * the unfold icon that tells the field opens the currency sheet.
 */
@Composable
private fun CurrencyPickerContent(selected: CurrencyData) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.currency_selector_title),
                style = MaterialTheme.typography.caption,
                color = colorResource(id = R.color.caption_text),
            )
            // trim drops the dangling space when one part is empty: code "USD" with an empty
            // description gives "USD " and shows "USD".
            Text(
                text = "${selected.currencyCode} ${selected.currencyDescription}".trim(),
                style = MaterialTheme.typography.body1,
            )
        }
        // The content description is null because the whole card is the click target.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_unfold_more),
            contentDescription = null,
            tint = colorResource(id = R.color.icon_default_bg),
        )
    }
}
