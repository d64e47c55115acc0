package com.fenvetro.aurora.mobile.android.presentation.views.placeholder

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The sizes of the blocks that stand for content while it loads.
 */
object PlaceholderSizes {
    /** A short line of text. */
    val Text = DpSize(64.dp, 16.dp)
}
