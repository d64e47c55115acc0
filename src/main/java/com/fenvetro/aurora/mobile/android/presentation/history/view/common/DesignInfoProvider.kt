/*
 * Semantics lambda that publishes the given Measurer as the node's designInfoProvider. This
 * exposes the layout's design information through the semantics tree.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoProvider(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
