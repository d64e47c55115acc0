package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontFamily

/**
 * The type scale of the app: Material's, in the platform font.
 */
val typography = Typography(defaultFontFamily = FontFamily.Default)
