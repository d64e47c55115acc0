/*
 * Shows one DxSnackbar at a time and reports each dismissal back with its Material dismiss event.
 * A new bar is pending from show() until its onShown callback makes it current. Showing a
 * different message creates a new bar, which Material's manager uses to replace the old one. An
 * equal message only refreshes the visible text.
 */
package com.fenvetro.dxmarket.client.ui.message.snackbar

import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.google.android.material.snackbar.BaseTransientBottomBar

internal class SnackbarViewImpl(
    private val factory: SnackbarFactory,
    private val onDismiss: (MessageDisplayer.Message.SnackbarMessage, Int) -> Unit,
) : SnackbarView {

    private var currentSnackbar: DxSnackbar? = null
    private var currentMessage: MessageDisplayer.Message.SnackbarMessage? = null
    /**
     * Created and shown but not yet on screen, kept so hide can cancel it before onShown.
     */
    private var pendingSnackbar: DxSnackbar? = null

    override fun show(
        message: MessageDisplayer.Message.SnackbarMessage
    ) {
        // Equality, not identity, decides this, so an equal message updates only the text and
        // leaves the title as it is.
        if (message == currentMessage) {
            replaceText(message.text)
        } else {
            val snackbar = factory.create(message).apply {
                addCallback(object : BaseTransientBottomBar.BaseCallback<DxSnackbar>() {
                    override fun onDismissed(transientBottomBar: DxSnackbar?, event: Int) {
                        // Reports the message current at dismissal; for a consecutive replacement
                        // that is still the old bar's message, since the new bar's onShown has not
                        // run yet.
                        currentMessage?.also { onDismiss(it, event) }
                        if (pendingSnackbar === this@apply) pendingSnackbar = null
                        currentSnackbar = null
                        currentMessage = null
                    }

                    override fun onShown(transientBottomBar: DxSnackbar?) {
                        if (pendingSnackbar === this@apply) pendingSnackbar = null
                        currentMessage = message
                        currentSnackbar = this@apply
                    }
                })
            }
            // Set before show() so a hide arriving before onShown can still dismiss it.
            pendingSnackbar = snackbar
            snackbar.show()
        }
    }

    override fun hide() {
        pendingSnackbar?.dismiss()
        // The current bar is dismissed after 200 ms, re-reading currentSnackbar at that time, so
        // it closes whichever bar is current then.
        currentSnackbar?.let { snackbar ->
            snackbar.view?.postDelayed({ currentSnackbar?.dismiss() }, 200)
        }
    }

    private fun replaceText(text: TextViewState) {
        currentSnackbar?.let { snackbar ->
            snackbar.setText(text)
        }
    }
}
