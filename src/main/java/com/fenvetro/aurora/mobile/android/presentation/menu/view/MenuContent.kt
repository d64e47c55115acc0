/*
 * Shows the menu screen by crossfading between loading, error and data content for the given
 * screen state, and passes user actions up through onAction. Alongside this, ThemeEffect tells the
 * view model whether a dark palette is in use. An error offers a retry that sends Input.Retry.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Composable
fun MenuContent(
    state: ScreenViewModel.State<MenuViewModel.Data>,
    onAction: (MenuViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    // Called before and outside the crossfade, so the theme is reported even while the screen is
    // loading or showing an error.
    ThemeEffect(onAction)
    StateCrossfade(
        state = state,
        modifier = modifier,
        contentLoading = { ContentLoading() },
        contentError = { error ->
            val onRetryClick = remember(onAction) { { onAction(MenuViewModel.Input.Retry) } }
            AuroraContentError(error, onButtonPressed = onRetryClick)
        },
        contentData = { data ->
            ContentData(data, onAction, menuScrollState = scrollState)
        }
    )
}

@Composable
private fun ThemeEffect(onAction: (MenuViewModel.Input) -> Unit) {
    val isLight = MaterialTheme.colors.isLight
    // Keeps the effect calling the newest onAction without restarting when the lambda changes;
    // only a change in isLight restarts it.
    val updatedOnChange by rememberUpdatedState(onAction)
    // Reports whether the dark theme is active each time the theme changes
    LaunchedEffect(isLight) {
        // For example, a dark palette has isLight false, so OnThemeChanged(true) is sent.
        updatedOnChange(MenuViewModel.Input.OnThemeChanged(isLight.not()))
    }
}
