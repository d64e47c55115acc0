/*
 * Shows the passcode creation screen in a Scaffold, with onPrimary as the default content color
 * for everything inside it. System back and the optional toolbar close button both send Cancel
 * through onAction. The body crossfades between a full-screen progress indicator while loading and
 * ContentData once data arrives.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraModalToolbar as ModalToolbar
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler

/**
 * When showNavigationIcon is false, the top bar stays empty, but back presses still cancel.
 */
@Composable
fun PasscodeCreateContent(
    state: ScreenViewModel.State<PasscodeCreateViewModel.Data>,
    showNavigationIcon: Boolean,
    modifier: Modifier = Modifier,
    onAction: (PasscodeCreateViewModel.Input) -> Unit,
) = CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
    // System back reaches the view model as the same Cancel input the toolbar close sends.
    BackPressHandler(onBackPress = { onAction(PasscodeCreateViewModel.Input.Cancel) })
    Scaffold(
        modifier = modifier,
        topBar = {
            if (showNavigationIcon) {
                // The title is empty, so the toolbar serves only for its close action.
                ModalToolbar(
                    title = "",
                    onClose = { onAction(PasscodeCreateViewModel.Input.Cancel) },
                )
            }
        },
        content = { paddingValues ->
            StateCrossfade(
                state = state,
                modifier = Modifier.padding(paddingValues),
                contentLoading = { FullscreenProgress() },
                contentData = { ContentData(it, onAction) },
            )
        },
    )
}
