/*
 * Shows ContentData with a sample title, a blank page and no-op action and effect handlers.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel
import kotlinx.coroutines.flow.emptyFlow

@Preview
@Composable
private fun ContentDataPreview() {
    ContentData(
        data = WebViewViewModel.Data(
            title = "Acuity",
            url = "about:blank",
        ),
        onAction = {},
        effects = emptyFlow(),
    )
}
