/*
 * Renders the instrument search screen from a view-model state: SearchContent passes that state to
 * StateCrossfade with one slot each for loading, error and data, and sends every user action back
 * through onAction. The preview below draws it once per sample state.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn while loading; the error slot's button sends Input.Reload, and the data
    // slot hands the loaded data and the same onAction to ContentData.
    StateCrossfade(
        state = state,
        modifier = modifier,
        contentLoading = {},
        contentError = {
            AuroraContentError(
                error = it,
                onButtonPressed = { onAction(SearchViewModel.Input.Reload) },
            )
        },
        contentData = { ContentData(it, onAction) },
    )
}

@AuroraPreview
@Composable
private fun SearchContentPreview(
    @PreviewParameter(SearchContentPreviewParameterProvider::class) state: ScreenViewModel.State<SearchViewModel.Data>,
) {
    AuroraTheme { SearchContent(state, {}) }
}
