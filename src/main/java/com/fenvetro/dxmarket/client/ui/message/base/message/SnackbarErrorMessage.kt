/*
 * Wraps one error string as snackbar text and marks it with the ERROR snackbar type, leaving the
 * title and other settings at the base class defaults.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.snackbar.DxSnackbar
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState

data class SnackbarErrorMessage(
    val errorText: StringContainer
) : MessageDisplayer.Message.SnackbarMessage(
    text = TextViewState.Builder().append(errorText).build(),
    type = DxSnackbar.SnackbarType.ERROR
)
