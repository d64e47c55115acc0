/*
 * Bundles header and option text styles for an option selector, with both defaults taken from the
 * current MaterialTheme h6 style.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

data class AuroraOptionSelectorTextStyles(
    val header: TextStyle,
    val option: TextStyle,
)

/**
 * The option default copies h6 with normal weight, so unless overridden it differs from the header
 * only in weight.
 */
@Composable
fun auroraOptionSelectorTextStyles(
    header: TextStyle = MaterialTheme.typography.h6,
    option: TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal)
): AuroraOptionSelectorTextStyles {
    /**
     * Arguments are positional and must stay in the constructor's order.
     */
    return AuroraOptionSelectorTextStyles(header, option)
}
