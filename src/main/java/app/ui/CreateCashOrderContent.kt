/*
 * Draws the screen for creating a cash order. A Scaffold cross-fades between an error view and the
 * loaded data, depending on the ScreenViewModel.State it is given. User input goes back up as
 * CreateCashOrderViewModel actions through onAction. The effects flow is passed unchanged to
 * ContentData. A single contentState holder is reused across data emissions: each emission first
 * updates the holder, and then the content is drawn from it. The toolbar close button and system
 * back both send BackPressed.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBarColor

import kotlinx.coroutines.flow.Flow

/**
 * contentState defaults to the holder from CashOrderStateHelper.rememberContentState, built from
 * the same onAction, but a caller may supply its own.
 */
@Composable
fun CreateCashOrderContent(
    state: ScreenViewModel.State,
    onAction: (CreateCashOrderViewModel.Action) -> Unit,
    effects: Flow<CreateCashOrderViewModel.Effect>,
    modifier: Modifier = Modifier,
    contentState: CashOrderContentState = CashOrderStateHelper.rememberContentState(onAction),
) {
    // The status bar uses the same screen_background color as the Scaffold and the toolbar, so the
    // top edge looks like one surface.
    StatusBarColor(color = colorResource(id = R.color.screen_background))
    Scaffold(
        modifier = modifier,
        topBar = {
            // The toolbar is only shown once the order data has been loaded
            if (state is ScreenViewModel.State.Data) {
                ModalToolbar(
                    title = stringResource(id = R.string.cash_order_title),
                    backgroundColor = colorResource(id = R.color.screen_background),
                    contentColor = colorResource(id = R.color.toolbar_content),
                    onCloseRequest = { onAction(CreateCashOrderViewModel.Action.BackPressed) }
                )
            }
        },
        backgroundColor = colorResource(id = R.color.screen_background),
    ) { paddings ->
        StateCrossfade(
            state = state,
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
            animationSpec = ThemeValues.Defaults.crossfadeSpec(),
            { error ->
                ErrorContent(
                    state = error, stringResource(id = R.string.aurora_screen_close)
                ) {
                    // The error screen's only button closes the screen (nothing here reloads), so a
                    // failed load returns the user to the previous screen.
                    onAction(CreateCashOrderViewModel.Action.CloseRequested)
                }
            }
        ) { createCashOrderData ->
            CashOrderStateHelper.updateFromData(contentState, createCashOrderData)
            // updateFromData runs just before ContentData on every recomposition of this branch,
            // so the holder always matches the data being drawn.
            ContentData(createCashOrderData, contentState, onAction, effects)
        }
    }
    // This handler sits outside the state switch, so in the error state back also sends
    // BackPressed, not the CloseRequested sent by the error button.
    BackNavigationButton {
        onAction(CreateCashOrderViewModel.Action.BackPressed)
    }
}
