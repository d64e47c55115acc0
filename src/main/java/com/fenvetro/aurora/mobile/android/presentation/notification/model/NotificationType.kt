package com.fenvetro.aurora.mobile.android.presentation.notification.model

/** Describes a type of notification. */
enum class NotificationType {
    COMMON,
    ERROR,
    /**
     * VALIDATION shares the error colours; only COMMON gets the plain palette.
     */
    VALIDATION,
}
