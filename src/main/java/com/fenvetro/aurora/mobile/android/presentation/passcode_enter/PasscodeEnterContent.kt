/*
 * Renders the passcode-entry screen from a ScreenViewModel state, with StateCrossfade choosing
 * between a full-screen progress indicator while loading and ContentData once data exists. User
 * input goes back to the caller through onAction. A preview renders the screen once for each state
 * PasscodeCreateContentPreviewProvider supplies.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Composable
internal fun PasscodeEnterContent(
    state: ScreenViewModel.State<PasscodeEnterViewModel.Data>,
    onAction: (PasscodeEnterViewModel.Input) -> Unit,
) {
    // Sets the default content color to the theme's onPrimary, so text and icons drawn inside
    // inherit it.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
        // The data branch passes onAction on to ContentData, so inputs there reach the caller.
        StateCrossfade(
            state = state,
            contentData = { data ->
                ContentData(data, onAction)
            },
            contentLoading = {
                FullscreenProgress()
            },
        )
    }
}

@Composable
@Preview
internal fun PasscodeEnterContentPreview(
    @PreviewParameter(PasscodeCreateContentPreviewProvider::class) state: ScreenViewModel.State<PasscodeEnterViewModel.Data>,
) {
    // AuroraTheme supplies the MaterialTheme colors read above, and the empty onAction ignores
    // input in the preview.
    AuroraTheme {
        PasscodeEnterContent(
            state = state,
            onAction = {},
        )
    }
}
