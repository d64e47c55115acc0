/*
 * Resolves a notification's colors from Android color resources by its type. COMMON gets one set
 * of colors, and ERROR and VALIDATION share a second set.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import com.fenvetro.dxmarket.library.R

/**
 * This must run inside composition because colorResource reads the current resources. Each of the
 * three lookups is an exhaustive when on the same type, so adding a NotificationType value will
 * not compile until all three get a branch.
 */
@Composable
fun notificationColors(
    notificationData: NotificationData
): NotificationColors = NotificationColors(
    background = colorResource(
        id = when (notificationData.type) {
            NotificationType.COMMON -> R.color.snackbar_bg
            // VALIDATION maps to the same resources as ERROR, so the two types look identical.
            NotificationType.ERROR, NotificationType.VALIDATION -> R.color.snackbar_error_bg
        }
    ),
    title = colorResource(
        id = when (notificationData.type) {
            NotificationType.COMMON -> R.color.snackbar_title_text
            NotificationType.ERROR, NotificationType.VALIDATION -> R.color.snackbar_error_title_text
        }
    ),
    description = colorResource(
        id = when (notificationData.type) {
            NotificationType.COMMON -> R.color.snackbar_description_text
            NotificationType.ERROR, NotificationType.VALIDATION -> R.color.snackbar_error_description_text
        }
    ),
)
