/*
 * Renders the create-cash-order screen from a view-model state, sending user input back through
 * onAction. The status bar and Scaffold share one background colour. StateCrossfade switches
 * between a progress indicator, an error view and the data content. The toolbar appears only in
 * the data state. System back presses go through the same BackPressed action as the toolbar close
 * button. A preview renders the screen for each state supplied by StateProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBar
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBarStyle
import androidx.compose.material.MaterialTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.GlobalModalBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraModalToolbar
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * When no contentState is passed, the default one is built from onAction, so it reports actions
 * through the same callback as the rest of the screen. Effects are not collected here; they are
 * only handed to ContentData in the data state.
 */
@Composable
fun CreateCashOrderContent(
    state: ScreenViewModel.State<CreateCashOrderViewModel.Data>,
    onAction: (CreateCashOrderViewModel.Action) -> Unit,
    effects: Flow<CreateCashOrderViewModel.Effect>,
    contentState: CashOrderContentState = rememberCashOrderContentState(onAction),
) {
    // The bar colour matches the Scaffold background set below. Dark icons are used when the
    // Material theme is light, so the icons stay readable on that background.
    StatusBar(StatusBarStyle(color = colorResource(id = R.color.popover_bg), useDarkIcons = MaterialTheme.colors.isLight))
    Scaffold(
        topBar = {
            // The toolbar is shown only once data is available
            (state as? ScreenViewModel.State.Data<*>)?.run {
                // Closing from the toolbar sends BackPressed, the same action as a system back
                // press, not CloseRequested.
                AuroraModalToolbar(
                    title = stringResource(id = R.string.cash_order_title_new),
                    onClose = { onAction(CreateCashOrderViewModel.Action.BackPressed) }
                )
            }
        },
        backgroundColor = colorResource(id = R.color.popover_bg),
        content = { paddingValues ->
            StateCrossfade(
                state = state,
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .fillMaxSize(),
                contentLoading = {
                    FullscreenProgress(modifier = Modifier.fillMaxSize())
                },
                contentError = { error ->
                    AuroraContentError(
                        error = error,
                        buttonText = stringResource(id = R.string.aurora_screen_close),
                        onButtonPressed = { onAction(CreateCashOrderViewModel.Action.CloseRequested) }
                    )
                },
                contentData = {
                    contentState.update(it)
                    ContentData(
                        data = it,
                        contentState = contentState,
                        onAction = onAction,
                        effects = effects
                    )
                }
            )
        }
    )
    // This handler stays active in the loading and error states too, so back always reports
    // BackPressed, even before the toolbar is shown.
    BackPressHandler {
        onAction(CreateCashOrderViewModel.Action.BackPressed)
    }
}

@DayNightPreview
@Composable
private fun CreateCashOrderContentPreview(
    @PreviewParameter(StateProvider::class)
    state: ScreenViewModel.State<CreateCashOrderViewModel.Data>
) {
    // The bottom-sheet host and theme wrap the screen, and the no-op callback and empty effects
    // flow keep the preview free of view-model logic.
    GlobalModalBottomSheet {
        AuroraTheme {
            CreateCashOrderContent(
                state = state,
                onAction = {},
                effects = emptyFlow()
            )
        }
    }
}
