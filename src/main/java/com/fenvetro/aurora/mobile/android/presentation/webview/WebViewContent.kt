/*
 * Renders a web page screen from a ScreenViewModel state. A scaffold holds a toolbar with the page
 * title and a back button, and its body crossfades between a progress indicator, an error view and
 * the page content. User actions leave through onAction, and effects are passed down to
 * ContentData unchanged. A preview feeds onAction back into a local state, so any action moves it
 * to a fixed data state.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.presentation.components.AuroraText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.ui.text.font.FontWeight
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraSubtitledToolbar
import com.fenvetro.aurora.mobile.android.presentation.webview.view.ContentData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The title is read only when state is Data, so loading and error states give null. The back
 * button sends Input.Idle instead of navigating itself, which leaves the response to whoever
 * handles onAction.
 */
@Composable
fun WebViewContent(
    state: ScreenViewModel.State<WebViewViewModel.Data>,
    onAction: (WebViewViewModel.Input) -> Unit,
    effects: Flow<WebViewViewModel.Effect>,
) {
    // The scaffold's inner padding goes to the crossfade so the body is laid out below the toolbar
    // rather than under it.
    Scaffold(
        topBar = {
            val title = (state as? ScreenViewModel.State.Data)?.data?.title
            AuroraSubtitledToolbar(
                title = {
                    ToolbarTitle(title)
                },
                navigationIcon = {
                    IconButton(
                        onClick = { onAction(WebViewViewModel.Input.Idle) },
                        content = {
                            Icon(
                                imageVector = Icons.Aurora.ArrowBack,
                                contentDescription = "Back",
                            )
                        },
                    )
                },
            )
        },
    ) { paddingValues ->
        StateCrossfade(
            state = state,
            modifier = Modifier.padding(paddingValues),
            contentLoading = {
                FullscreenProgress()
            },
            contentError = {
                AuroraContentError(it)
            },
            contentData = {
                ContentData(it, onAction, effects)
            }
        )
    }
}

@Composable
private fun ToolbarTitle(title: String?) {
    // AnimatedContent keyed on the title animates only when the title changes. For example, it
    // animates from null, shown as empty text through orEmpty, to "Acuity" once data arrives,
    // while an unchanged title stays still.
    AnimatedContent(
        targetState = title,
    ) { targetTitle ->
        AuroraText(
            text = targetTitle.orEmpty(),
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

@AuroraPreview
@Composable
private fun WebViewContentPreview(
    @PreviewParameter(StateProvider::class) state: ScreenViewModel.State<WebViewViewModel.Data>,
) {
    // remember keeps this state across recompositions so the assignment in onAction survives
    // redraws. Every action, of any input type, replaces it with the same Data state titled
    // "Acuity" at about:blank.
    var stateLocal by remember { mutableStateOf(state) }
    AuroraTheme {
        WebViewContent(
            state = stateLocal,
            onAction = {
                stateLocal = ScreenViewModel.State.Data(
                    WebViewViewModel.Data(
                        title = "Acuity",
                        url = "about:blank",
                    )
                )
            },
            effects = emptyFlow(),
        )
    }
}
