/*
 * Declares no members, so callers can tell it apart only by its class.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer

class SnackbarHideAllValidationMessage : MessageDisplayer.Message.SnackbarMessage()
