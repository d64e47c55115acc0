/*
 * Builds a plain snackbar message from string containers, either text alone or a title plus text.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState

class SnackbarDefaultMessage : MessageDisplayer.Message.SnackbarMessage {
    constructor(text: StringContainer) : super(
        text = TextViewState.Builder().append(text).build()
    )

    /**
     * Same as the single-argument form but also sets the title, leaving the base class defaults
     * for everything else.
     */
    constructor(title: StringContainer, text: StringContainer) : super(
        text = TextViewState.Builder().append(text).build(),
        title = TextViewState.Builder().append(title).build()
    )
}
