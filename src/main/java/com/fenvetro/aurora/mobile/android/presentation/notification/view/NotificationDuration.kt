/*
 * Named duration constants: SHORT is 4,000, LONG is twice that, and INDEFINITE is the only
 * negative value, -1.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

object NotificationDuration {
    const val INDEFINITE = -1L
    const val SHORT = 4_000L
    const val LONG = 8_000L
}
