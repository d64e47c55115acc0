package com.fenvetro.aurora.mobile.android.presentation.webview

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel.Data

/**
 * Allows using different [State]s as `@Preview` parameters in the Android Studio IDE.
 */
internal class StateProvider : CollectionPreviewParameterProvider<State<Data>>(
    listOf(
        State.Loading,
        State.Data(Data("Acuity", "about:blank")),
        State.Error("Error text", null, null)
    ) as List<State<Data>>
)
