/*
 * Draws the menu screen's top bar by handing AuroraBasicToolbar a single-line title and passing
 * the elevation flag straight through. A themed preview renders it with a sample name.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar

@Composable
public fun Toolbar(
    name: String,
    isElevated: Boolean
) {
    // The title cuts off with an ellipsis after one line, so long names keep the bar's height. Its
    // colour and h6 style come from MaterialTheme, so the surrounding theme decides them.
    AuroraBasicToolbar(
        title = {
            Text(
                text = name,
                color = MaterialTheme.colors.onBackground,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h6,
                maxLines = 1
            )
        },
        isElevated = isElevated
    )
}

@AuroraPreview
@Composable
private fun ToolbarPreview() {
    // AuroraTheme supplies the MaterialTheme values that the title reads.
    AuroraTheme {
        Toolbar(
            name = "Sample User",
            isElevated = false
        )
    }
}
