/*
 * Renders a full-width primary button, labelled with the send-order text, that shows a loading
 * state and passes taps to the caller. A themed preview draws it once for each boolean that
 * BooleanPreviewParameterProvider supplies.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryButton
import com.fenvetro.aurora.mobile.android.presentation.views.preview.BooleanPreviewParameterProvider
import com.fenvetro.dxmarket.library.R

@Composable
fun SendOrderButton(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val text = stringResource(id = R.string.send_order_text)
    // The caller's modifier comes first in the chain, and the fixed 16dp horizontal and 8dp
    // vertical padding are added after it.
    AuroraPrimaryButton(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        isLoading = isLoading,
        onClick = onClick
    )
}

@AuroraPreview
@Composable
private fun SendOrderButtonPreview(
    @PreviewParameter(BooleanPreviewParameterProvider::class) isLoading: Boolean
) {
    AuroraTheme {
        // onClick is a no-op because the preview only shows the loading and idle looks.
        SendOrderButton(isLoading = isLoading, onClick = {})
    }
}
