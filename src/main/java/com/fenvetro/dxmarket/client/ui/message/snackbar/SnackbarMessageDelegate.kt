/*
 * Contract for accepting snackbar messages to show, queue or hide.
 */
package com.fenvetro.dxmarket.client.ui.message.snackbar

import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer

interface SnackbarMessageDelegate {
    fun show(message: MessageDisplayer.Message.SnackbarMessage)
}
