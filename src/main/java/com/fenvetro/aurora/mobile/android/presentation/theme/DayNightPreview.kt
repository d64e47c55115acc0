package com.fenvetro.aurora.mobile.android.presentation.theme

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Annotation for a composable that represents a preview of a screen in days and night interface
 * Related:
 * - [AuroraPreview] - main annotation for the preview with Day and Night modes
 */
@Preview(name = "Day", backgroundColor = 0xFFCCCCCC)
@Preview(
    name = "Night",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    backgroundColor = 0xFF333333
)
/**
 * Each use renders two previews, one with the night UI mode and a darker background.
 */
annotation class DayNightPreview
