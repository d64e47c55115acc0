/*
 * Renders the server selection screen from a ScreenViewModel state and sends user actions back
 * through onAction; a preview feeds it fixed sample data.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun AddEnvironmentContentPreview() {
    // Sample servers; "100" is also the last Data argument below.
    val servers = setOf("100", "200", "300")

    AuroraTheme {
        SelectEnvironmentContent(
            ScreenViewModel.State.Data(ServerSelectViewModel.Data(1, servers, "100")),
            { },
        )
    }
}

@Composable
fun SelectEnvironmentContent(
    state: ScreenViewModel.State<ServerSelectViewModel.Data>,
    onAction: (ServerSelectViewModel.Input) -> Unit
) {
    // Loading draws an empty slot; in the data case the unwrapped value and onAction go to
    // ContentData.
    StateCrossfade(
        state = state,
        contentLoading = { },
        contentData = {
            ContentData(it, onAction)
        }
    )
}
