package com.fenvetro.dxmarket.client.ui.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview

/**
 * Renders AuroraTextInputView inside AuroraTheme in both day and night previews through
 * AndroidView.
 */
@DayNightPreview
@Composable
fun AuroraTextInputViewPreview() {
    AuroraTheme {
        AndroidView({
            AuroraTextInputView(it)
        })
    }
}
