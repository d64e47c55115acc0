/*
 * Declares one accessor through which implementers hand out a Notifier.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier

interface NotificationProvider {

    fun notificationHelper(): Notifier

}
