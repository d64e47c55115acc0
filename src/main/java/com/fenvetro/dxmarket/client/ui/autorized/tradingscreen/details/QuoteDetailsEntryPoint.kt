package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory

/**
 * DI entry point that provides the shared [ApiFactory] and [NotificationSender]
 * to the Quote Details feature.
 */
internal interface QuoteDetailsEntryPoint {
    /**
     * Returns the shared ApiFactory, as the entry point's own comment says it provides.
     */
    fun api(): ApiFactory
    /**
     * Returns the shared NotificationSender for the feature.
     */
    fun notificationSender(): NotificationSender
}
