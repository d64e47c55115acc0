/*
 * Carries one notification's type, its description, an optional title and an optional key of any
 * type.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.model

data class NotificationData(
    val key: Any? = null,
    val type: NotificationType,
    val title: String?,
    val description: String
) {
    // Compared by identity rather than by content.
    override fun equals(other: Any?): Boolean = this === other

    /**
     * Uses the identity hash to match identity equals, so two instances with the same fields stay
     * separate set or map entries.
     */
    override fun hashCode(): Int = super.hashCode()
}
