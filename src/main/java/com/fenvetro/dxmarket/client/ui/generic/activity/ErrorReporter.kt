/*
 * Sends errors to a notification channel. Chrome-activity-not-found failures from ChromeNavigator
 * and any Throwable passed to reportError both end in channel.error, so users see them as error
 * notifications.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel
import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException
import app.ui.ChromeActivityNotFoundHandler

internal class ErrorReporter(private val channel: NotificationChannel) :
    ChromeActivityNotFoundHandler {

    override fun onChromeActivityNotFound(e: NavigationChromeException.ChromeActivityNotFoundException) {
        reportError(e)
    }

    fun reportError(t: Throwable) {
        channel.error(t)
    }
}
