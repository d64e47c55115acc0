/*
 * Contract for showing one snackbar message at a time and hiding the current one.
 */
package com.fenvetro.dxmarket.client.ui.message.snackbar

import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer

internal interface SnackbarView {
    fun show(message: MessageDisplayer.Message.SnackbarMessage)
    fun hide()
}
