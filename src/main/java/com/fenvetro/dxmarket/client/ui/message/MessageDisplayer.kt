/*
 * Defines the contract for showing a message and the sealed message hierarchy, in which
 * SnackbarMessage is open so that concrete messages can override its text, title, priority,
 * duration and type.
 */
package com.fenvetro.dxmarket.client.ui.message

import com.fenvetro.dxmarket.client.ui.message.snackbar.DxSnackbar
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import java.util.concurrent.TimeUnit

/**
 * Component to display message to user
 */
interface MessageDisplayer {

    fun show(message: Message)

    sealed class Message {
        open class SnackbarMessage(
            open val text: TextViewState = TextViewState.Builder().build(),
            open val title: TextViewState? = null,
            open val priority: Int = DEFAULT_PRIORITY,
            open val duration: Int = TimeUnit.SECONDS.toMillis(4).toInt(),
            open val type: DxSnackbar.SnackbarType = DxSnackbar.SnackbarType.SUCCESS
        ) : Message() {

            companion object {
                const val TOP_PRIORITY = 1
                const val DEFAULT_PRIORITY = 2
            }
        }
    }
}
