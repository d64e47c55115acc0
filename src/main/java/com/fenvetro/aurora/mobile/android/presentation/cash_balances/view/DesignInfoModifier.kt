/*
 * Semantics block that registers the Measurer as the design info provider, so tooling can query
 * this constraint layout's design information through semantics.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoModifier(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, kotlin.Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
