/*
 * Singleton semantics block that labels a node with the fixed content description
 * net_position_list_item, and one shared instance keeps the remembered value stable.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object ContentDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "net_position_list_item"
    }
}
