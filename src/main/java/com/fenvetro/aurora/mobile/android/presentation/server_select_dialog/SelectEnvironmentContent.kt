package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun AddEnvironmentContentPreview() {
    val servers = listOf(
        Server(id = 0, name = "100", hostname = "server.example"),
        Server(id = 1, name = "200", hostname = "203.0.113.1"),
        Server(id = 2, name = "300", hostname = "demo.example")
    )

    AuroraTheme {
        // Preview with three servers and a Success state, so the list appears without a live view
        // model; the trailing lambda drops every action.
        SelectEnvironmentContent(
            ScreenViewModel.State.Data(ServerSelectViewModel.Data.Success(servers, 0, 1, 2)),
            { },
        )
    }
}

@Composable
fun SelectEnvironmentContent(
    state: ScreenViewModel.State<ServerSelectViewModel.Data>,
    onAction: (ServerSelectViewModel.Input) -> Unit
) {
    // Loading renders nothing, so only the data state shows content; other states are left to
    // StateCrossfade.
    StateCrossfade(
        state = state,
        onLoading = { },
        onContentData = {
            ContentData(it, onAction)
        }
    )
}
