/*
 * Adapts messages from the MessageDisplayer interface onto the notification channel. Every
 * NotificationChannel member is delegated to the injected channel, so the sends and dismissals
 * made in show reach that instance. show turns hide messages into predicate dismissals and
 * snackbar messages into NotificationData, with text resolved through the application context into
 * plain strings.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification

import android.content.Context
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarHideAllValidationMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarHideValidationMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarValidationMessage
import com.fenvetro.dxmarket.client.ui.message.snackbar.DxSnackbar
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated(
    message = "Use NotificationChannel injection",
    replaceWith = ReplaceWith(
        "@Inject lateinit var notificationChannel: NotificationChannel",
        "com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel",
        "javax.inject.Inject"
    )
)
/**
 * Holds the application context only to resolve string resources and resource containers in
 * toRawString.
 */
class SupportNotificationChannel @Inject constructor(
    private val notificationChannel: NotificationChannel,
    @ApplicationContext private val context: Context
) : NotificationChannel by notificationChannel, MessageDisplayer {

    override fun show(message: MessageDisplayer.Message) {
        // Branches are tried in order, so the validation message types are matched before the
        // general SnackbarMessage branch; a message of none of these types does nothing.
        when (message) {
            is SnackbarHideValidationMessage -> {
                // The validation branch below stores the field as the key, so this removes the
                // notice for that one field only.
                dismiss { it.key == message.field }
            }
            is SnackbarHideAllValidationMessage -> {
                // Clears every validation notification regardless of key.
                dismiss { it.type == NotificationType.VALIDATION }
            }
            is SnackbarValidationMessage -> {
                send(
                    NotificationData(
                        key = message.field,
                        title = message.title?.toRawString(),
                        description = message.text.toRawString(),
                        type = NotificationType.VALIDATION
                    )
                )
            }
            is MessageDisplayer.Message.SnackbarMessage -> {
                // General snackbar messages are sent without a key, so they can only be dismissed
                // by a predicate on other fields.
                send(
                    NotificationData(
                        title = message.title?.toRawString(),
                        description = message.text.toRawString(),
                        type = when (message.type) {
                            // This mapping is used as an expression, so it must cover every
                            // SnackbarType and a new type needs a branch here; SUCCESS maps to
                            // COMMON, the type info uses.
                            DxSnackbar.SnackbarType.ERROR -> NotificationType.ERROR
                            DxSnackbar.SnackbarType.SUCCESS -> NotificationType.COMMON
                        }
                    )
                )
            }
        }
    }

    // Resolves every text part against the application context and joins them into one string.
    private fun TextViewState.toRawString() = textBuilder.joinToString(transform = { (textType) ->
        when (textType) {
            is TextViewState.TextType.Chars -> textType.charSequence
            is TextViewState.TextType.Resource -> context.getString(textType.resId)
            is TextViewState.TextType.ResourceContainer -> textType.container.resolve(context)
        }
    })
}
