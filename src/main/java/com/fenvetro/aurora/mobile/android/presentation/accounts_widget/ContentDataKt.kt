/*
 * Shows the current account as a card and opens a currency selector bottom sheet when the card's
 * currency button is clicked. ContentData wraps the incoming state values and the onIntent
 * callback in updated State holders, so the click lambda and the sheet content, which run later,
 * read the latest values. onAccountClick dispatches OpenCurrencySelectorAction and then shows the
 * shared sheet from a coroutine. showSheetContent fills that sheet and, on a choice, hides it and
 * dispatches SetDisplayCurrencyAction.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts_widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet.GlobalModalBottomSheetState
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import app.ui.AccountCard
import com.fenvetro.aurora.mobile.android.presentation.accounts.view.CurrencySelectorBottomSheet as CurrencySelector
import app.ui.LocalGlobalModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ContentData(
    state: AccountsFeature.State,
    modifier: Modifier = Modifier,
    onIntent: (AccountsFeature.Action) -> Unit
) {
    val coroutineScope  = rememberCoroutineScope()
    // The sheet state comes from a composition local, so the sheet is shared rather than owned by
    // this composable.
    val sheetState =  LocalGlobalModalBottomSheetState.current
    // rememberUpdatedState keeps the same State object across recompositions while updating its
    // value, so lambdas created once still see the newest account.
    val accountState = rememberUpdatedState(state.currentAccount)
    val isMetricVisibleState = rememberUpdatedState(state.isMetricVisible)
    val primaryButtonState = rememberUpdatedState(state.primaryButton)
    val showAlertState = rememberUpdatedState(onIntent)

    Column(modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AccountCard(
            accountData = accountState.value,
            primaryButton = primaryButtonState.value,
            isPrimaryButtonLoading = isMetricVisibleState.value,
            onIntent =  showAlertState.value,
            onCurrencyButtonClick = { onAccountClick(coroutineScope, showAlertState, sheetState, accountState) },
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
}

fun onAccountClick(
    coroutineScope: CoroutineScope,
    onIntent: State<(AccountsFeature.Action) -> Unit>,
    sheetState: GlobalModalBottomSheetState,
    accountState: State<AccountsFeature.State.AccountData?>,
) {
    // The action is sent before the sheet is shown; the showing happens later, inside the
    // coroutine.
    onIntent.value.invoke(AccountsFeature.Action.OpenCurrencySelectorAction.INSTANCE)
    coroutineScope.launch {
        sheetState.show {
            showSheetContent(coroutineScope, onIntent, accountState, it)
        }
    }
}

@Composable
private fun ColumnScope.showSheetContent(
    coroutineScope: CoroutineScope,
    onIntent: State<(AccountsFeature.Action) -> Unit>,
    accountState: State<AccountsFeature.State.AccountData?>,
    state: ModalBottomSheetState
) {
    // With no account data the sheet gets no content.
    accountState.value?.let {
        CurrencySelector(
            it.availableCurrencies,
            it.mainMetric.currency,
            onChosen = { currencyOption ->
                coroutineScope.launch {
                    // Hiding runs in its own coroutine, so the currency action below is sent
                    // without waiting for the sheet to close.
                    state.hide()
                }
                onIntent.value.invoke(AccountsFeature.Action.SetDisplayCurrencyAction(currencyOption.currencyCode))
            },
            onClose = {
                coroutineScope.launch {
                    state.hide()
                }
            },
            Modifier.fillMaxWidth()
        )
    }
}
