/*
 * Carries only a field name string on top of the base snackbar message.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer

class SnackbarHideValidationMessage(
    val field: String
) : MessageDisplayer.Message.SnackbarMessage()
