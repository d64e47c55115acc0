package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Composable
fun SearchContent(
    state: ScreenViewModel.State<SearchViewModel.Data>,
    onAction: (SearchViewModel.Input) -> Unit,
) {
    // Loading renders nothing; an error screen's button sends Reload so the view model can retry.
    StateCrossfade(
        state = state,
        onLoading = {},
        onError = {
            AuroraContentError(
                error = it,
                onButton = { onAction(SearchViewModel.Input.Reload) },
            )
        },
        onData = { ContentData(it, onAction) },
    )
}

@AuroraPreview
@Composable
private fun SearchContentPreview(
    @PreviewParameter(SearchContentPreviewParameterProvider::class) state: ScreenViewModel.State<SearchViewModel.Data>,
) {
    // Actions are ignored in preview, so the error button does nothing there.
    AuroraTheme { SearchContent(state) {} }
}
