/*
 * Renders the modify cash order screen from a view-model state, wrapping it in a Scaffold with a
 * modal toolbar and a popover-coloured background. One scroll state is created at the top and
 * shared by the toolbar's elevation tracking and the scrolling body. The body crossfades on the
 * data state; the data it receives is first pushed into the CashOrderContentState and then drawn
 * by ContentData. User input and confirmation effects pass through to that content unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBar
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBarStyle
import androidx.compose.material.MaterialTheme
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.trackElevationState
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraModalToolbar
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler

import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The default uiState is built from onAction, so callers only supply their own state holder when
 * they need to, as the preview does.
 */
@Composable
fun ModifyCashOrderContent(
    dataState: State<ModifyCashOrderViewModel.Data>,
    onAction: (Input) -> Unit,
    effects: Flow<ModifyCashOrderViewModel.Confirmation>,
    uiState: CashOrderContentState = rememberCashOrderContentState(onAction)
) {
    // Hoisted above the Scaffold so that ContentData scrolls the same instance the toolbar watches
    // for elevation.
    val scrollState = rememberScrollState()
    // Keyed on scrollState, so elevation tracking is rebuilt only if the scroll state instance
    // changes; reading it through the delegate recomposes the toolbar when elevation flips.
    val isToolbarElevated by remember(scrollState) { trackElevationState(scrollState) }

    // Status bar colour matches the Scaffold background, with dark icons only in a light theme.
    StatusBar(StatusBarStyle(color = colorResource(R.color.popover_bg), useDarkIcons = MaterialTheme.colors.isLight))

    Scaffold(topBar = {
        // The toolbar is shown only once the data has been loaded
        when (dataState) {
            is State.Data -> AuroraModalToolbar(
                title = stringResource(R.string.cash_order_title_modify),
                isElevated = isToolbarElevated,
                onClose = remember(onAction) { { onAction(Input.Close) } }
            )
            else -> {}
        }
    }, backgroundColor = colorResource(R.color.popover_bg)) { paddingValues ->
        Box(Modifier.padding(paddingValues).fillMaxSize()) {
            // update runs during composition before ContentData, so the content state reflects the
            // data passed in on each recomposition.
            StateCrossfade(dataState) { data ->
                uiState.update(data)
                ContentData(
                    data = data,
                    contentState = uiState,
                    scrollState = scrollState,
                    onAction = onAction,
                    effects = effects
                )
            }
        }
    }

    // System back is routed through the same Close input as the toolbar's back button, so
    // both paths reach the view model identically; remember(onAction) keeps the lambda stable
    // across recompositions.
    BackPressHandler(onBackPress = remember(onAction) { { onAction(Input.Close) } })
}

/**
 * Draws one day and one night variant for each state that StateProvider supplies.
 */
@DayNightPreview
@Composable
private fun ModifyCashOrderContentPreview(
    @PreviewParameter(StateProvider::class) state: State<ModifyCashOrderViewModel.Data>
) = AuroraTheme {
    // The no-op onAction and empty effects flow mean nothing reacts to taps or confirmations in
    // the preview.
    ModifyCashOrderContent(
        dataState = state,
        onAction = {},
        uiState = rememberCashOrderContentState(),
        effects = emptyFlow()
    )
}
