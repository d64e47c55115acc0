/*
 * Contract for turning a snackbar message into a ready DxSnackbar.
 */
package com.fenvetro.dxmarket.client.ui.message.snackbar

import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer

interface SnackbarFactory {
    fun create(message: MessageDisplayer.Message.SnackbarMessage): DxSnackbar
}
