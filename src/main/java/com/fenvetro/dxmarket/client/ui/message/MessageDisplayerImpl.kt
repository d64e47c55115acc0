/*
 * Dispatches each message by its sealed type, handing a SnackbarMessage to the injected snackbar
 * delegate.
 */
package com.fenvetro.dxmarket.client.ui.message

import com.fenvetro.dxmarket.client.ui.message.snackbar.SnackbarMessageDelegate

/**
 * Component to display message to user
 */
class MessageDisplayerImpl(private val snackbarMessageDelegate: SnackbarMessageDelegate) : MessageDisplayer {

    override fun show(message: MessageDisplayer.Message) {
        when (message) {
            is MessageDisplayer.Message.SnackbarMessage -> snackbarMessageDelegate.show(message)
        }
    }
}
