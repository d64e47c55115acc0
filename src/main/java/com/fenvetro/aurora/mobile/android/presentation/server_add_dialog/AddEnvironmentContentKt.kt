/*
 * Shows the add-environment screen by handing its view-model state to StateCrossfade, which picks
 * between a full-screen progress indicator while loading and ContentData once data is present;
 * user input flows back through the single onAction callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Composable
fun AddEnvironmentContent(
    state: ScreenViewModel.State<ServerAddViewModel.Data>,
    onAction: (ServerAddViewModel.Input) -> Unit,
) {
    StateCrossfade(
        state = state,
        contentLoading = {
            FullscreenProgress()
        },
        contentData = {
            ContentData(
                data = it,
                onAction = onAction,
            )
        },
    )
}

/**
 * Two preview entries render the same composable under night and day UI modes so both themes can
 * be checked side by side.
 */
@Preview(
    name = "Dark",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Light",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
fun AddEnvironmentContentPreview() {
    AuroraTheme {
    }
}
