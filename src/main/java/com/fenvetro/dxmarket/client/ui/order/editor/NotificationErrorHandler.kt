/*
 * Reports field validation errors as notification events instead of inline errors. A non-empty
 * error shows a notification for the field's id; a null or empty error hides it.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.message.events.HideValidationNotificationEvent
import com.fenvetro.dxmarket.client.ui.message.events.ShowValidationNotificationEvent

class NotificationErrorHandler(private val performer: UIEventPerformer) : ErrorHandler {
    override fun setErrorToField(field: EditTextWrapper, error: CharSequence?) {
        // takeIf turns an empty message into null, so it takes the hide branch just like a null
        // one.
        error?.takeIf { it.isNotEmpty() }?.run {
            performer.fireEvent(ShowValidationNotificationEvent(field.id, StringContainer(this)))
        } ?: performer.fireEvent(HideValidationNotificationEvent(field.id))
    }

    override fun clear() {}
}
