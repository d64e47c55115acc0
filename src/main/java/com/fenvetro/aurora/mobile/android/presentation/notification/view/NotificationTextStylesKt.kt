/*
 * Takes the title and description styles from the current MaterialTheme typography, so it must be
 * called inside composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun notificationTextStyles(): NotificationTextStyles = NotificationTextStyles(
    title = MaterialTheme.typography.subtitle2,
    description = MaterialTheme.typography.body2
)
