/*
 * Supplies sample notifications for Compose previews: one COMMON entry and five ERROR entries,
 * with long and short descriptions, with and without a title.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType

/**
 * CollectionPreviewParameterProvider exposes this list as its values, so a preview that takes this
 * provider renders once per entry, six times in all. No entry sets key, so each has null. Because
 * equality is by identity, the entries still count as distinct. Two descriptions embed U+2028, the
 * Unicode line separator, inside the text.
 */
class NotificationDataPreview : CollectionPreviewParameterProvider<NotificationData>(
    listOf(
        NotificationData(
            type = NotificationType.COMMON,
            title = "Order placed",
            description = "Buy 2.00 EUR/USD 1,161314 Stop,Limit ID 4321:1"
        ),
        NotificationData(
            type = NotificationType.ERROR,
            title = "Order cancelled",
            description = "Buy 2.00 EUR/USD 1,161314 ID 4321:1"
        ),
        NotificationData(
            type = NotificationType.ERROR,
            title = "Liquidation",
            description = "Your positions will be closed as your margin\u2028level of 12,530.00 is below" +
                "the set liquidation level"
        ),
        NotificationData(
            type = NotificationType.ERROR,
            title = null,
            description = "Your positions will be closed as your margin\u2028level of 12,530.00 is below" +
                "the set liquidation level"
        ),
        NotificationData(
            type = NotificationType.ERROR,
            title = "Liquidation",
            description = "Buy 2.00 EUR/USD 1,161314 ID 4321:1"
        ),
        NotificationData(
            type = NotificationType.ERROR,
            title = null,
            description = "The password for this username is incorrect. Try again"
        ),
    )
)
