/*
 * Holds a dialog subtitle string and renders it as full-width, start-aligned text in the theme's
 * subtitle1 style.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

class AuroraDialogSubtitle(
    private val text: String,
) {
    @Composable
    fun Content() {
        // Filling the width lets Start alignment follow layout direction across the whole dialog
        // row.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
