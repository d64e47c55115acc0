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
import app.ui.LocalGlobalModalBottomSheetState
import app.ui.showBottomSheet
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
    val scope = rememberCoroutineScope()

    // Keyed only on selected: a change to options, onClick, onOptionSelect or the bottom sheet
    // state alone keeps the earlier captured values.
    val onClickCallback = remember(selected) {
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
    // Turning off minimum touch-target enforcement keeps the Card at the size its content sets,
    // rather than padding it out to the minimum interactive size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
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

private fun CoroutineScope.hideAndClick(
    onClick: () -> Unit,
    bottomSheetState: GlobalModalBottomSheetState,
    options: List<CurrencyData>,
    selected: CurrencyData,
    onOptionSelect: (CurrencyData) -> Unit,
) {
    // show suspends, so it needs its own coroutine; hideAndClick itself returns without waiting.
    launch {
        bottomSheetState.show { state ->
            // Sheet actions run on the picker's scope, not on the coroutine that opened the sheet
            val scope = this@hideAndClick
            showBottomSheet(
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
    // onClick runs at once, before the launched sheet opening has finished, so callers must not
    // rely on the sheet being visible yet.
    onClick()
}

private fun CoroutineScope.selectAndHide(
    state: ModalBottomSheetState,
    option: CurrencyData,
    onOptionSelect: (CurrencyData) -> Unit,
) {
    // The hide is launched and not awaited, so onOptionSelect runs while the sheet is still
    // animating closed.
    launch { state.hide() }
    onOptionSelect(option)
}

private fun CoroutineScope.hideSheet(state: ModalBottomSheetState) {
    launch { state.hide() }
}
