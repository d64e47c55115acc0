/*
 * Groups the three colors a notification uses: background, title text and description text.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.ui.graphics.Color

data class NotificationColors(
    val background: Color,
    val title: Color,
    val description: Color
)
