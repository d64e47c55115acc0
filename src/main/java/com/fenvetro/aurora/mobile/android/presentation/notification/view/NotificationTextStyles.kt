/*
 * Groups the text styles for a notification's title and description.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.ui.text.TextStyle

data class NotificationTextStyles(
    val title: TextStyle,
    val description: TextStyle
)
