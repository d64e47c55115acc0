/*
 * Builds the cash-order modify screen as a Scaffold whose top bar shows a close button only once
 * the state is Data. One scroll state feeds both the content and the flag that enables that
 * button. Each state passed to StateCrossfade is bound into the shared content state before
 * ContentData draws it, and both the button and BackNavigationButton send the same Close input.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.theme.setStatusBarColor
import kotlinx.coroutines.flow.Flow

@Composable
fun ModifyCashOrderContent(
    dataState: ScreenViewModel.State<ModifyCashOrderViewModel.Data>,
    onAction: (ModifyCashOrderViewModel.Input) -> Unit,
    effects: Flow<ModifyCashOrderViewModel.Effect>,
    modifier: Modifier = Modifier,
    state: CashOrderContentState = CashOrderStateHolder.rememberCashOrderContentState(onAction)
) {
    // Created here so the content and the enabled flag read the same scroll position.
    val scrollState = rememberScrollState()
    // Delegated read, so the top bar recomposes when the flag changes.
    val scrollEnabled by ScrollStateHolder.observeScrollEnabled(scrollState)

    // Uses the same color as the Scaffold background, so the status bar matches the screen.
    setStatusBarColor(color = colorResource(id = AuroraResourceIds.screenBackgroundColor))

    Scaffold(
        modifier = modifier,
        topBar = {
            if (dataState is ScreenViewModel.State.Data) {
                // Any state other than Data leaves the top bar empty.
                ActionButton(
                    text = stringResource(id = StringIds.topBarTitle),
                    onClick = { onAction(ModifyCashOrderViewModel.Input.Close) },
                    enabled = scrollEnabled
                )
            }
        },
        backgroundColor = colorResource(id = AuroraResourceIds.screenBackgroundColor),
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                StateCrossfade(dataState) { currentData ->
                    CashOrderStateHolder.bind(state, currentData)
                    ContentData(currentData, state, scrollState, onAction, effects)
                }
            }
        }
    )
    // Sends the same Close input as the top bar button, even when that button is not shown.
    BackNavigationButton {
        onAction(ModifyCashOrderViewModel.Input.Close)
    }
}
