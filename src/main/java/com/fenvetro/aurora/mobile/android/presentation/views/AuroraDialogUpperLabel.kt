/*
 * Renders its label upper-cased in a caller-given style; Content can only be called inside a Row.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class AuroraDialogUpperLabel(
    private val text: String,
    private val style: TextStyle,
) {
    @Composable
    fun RowScope.Content() {
        // Only text and style are set, so size and placement come from the enclosing Row.
        Text(
            text = text.uppercase(),
            style = style,
        )
    }
}
