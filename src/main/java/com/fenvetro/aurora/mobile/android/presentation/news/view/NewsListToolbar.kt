/*
 * Builds the news screen's top bar on the shared AuroraBasicToolbar, with a localized title and a
 * back-arrow button. Taps on the arrow go to the caller's callback, and the elevation flag is
 * passed straight through.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.view

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar

/**
 * elevated defaults to false, so callers only pass it when the bar should look raised, for example
 * over scrolled content.
 */
@Composable
fun NewsListToolbar(
    elevated: Boolean = false,
    onBackPressed: () -> Unit
) {
    AuroraBasicToolbar(
        elevated = elevated,
        title = { Text(text = stringResource(R.string.news_toolbar_title)) },
        navigationIcon = { IconButton(
            onClick = onBackPressed,
            content = {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    tint = MaterialTheme.colors.onPrimary,
                )
            }
        ) }
    )
}

@Preview(showBackground = true, name = "Light")
@Composable
fun NewsListToolbarPreview() = AuroraTheme {
    // The trailing lambda binds to onBackPressed as a no-op, and elevated keeps its default of
    // false.
    NewsListToolbar { }
}
