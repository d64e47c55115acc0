/*
 * Bundles the text styles an input draws with and builds a default set from the current
 * MaterialTheme typography, so the defaults must be read inside composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

data class AuroraInputTextStyles(
    val value: TextStyle,
    val label: TextStyle,
    val sublabel: TextStyle,
    val error: TextStyle,
)

@Composable
internal fun defaultAuroraInputTextStyles(): AuroraInputTextStyles {
    /**
     * Only the value text uses subtitle1; label, sublabel and error share caption, so a theme
     * change to caption restyles all three together.
     */
    return AuroraInputTextStyles(
        value = MaterialTheme.typography.subtitle1,
        label = MaterialTheme.typography.caption,
        sublabel = MaterialTheme.typography.caption,
        error = MaterialTheme.typography.caption
    )
}
