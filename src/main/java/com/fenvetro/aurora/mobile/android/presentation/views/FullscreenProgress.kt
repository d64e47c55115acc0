/*
 * Shows a single circular spinner in the theme's secondary color, centered in a box that fills all
 * the space its parent allows.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme

@Composable
fun FullscreenProgress(
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is chained after the caller's modifier, so any size limits the caller sets apply
    // first and the box fills only within them.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            color = MaterialTheme.colors.secondary,
        )
    }
}

@Composable
fun PasscodeEnterContentPreview() {
    AuroraTheme {
    }
}
