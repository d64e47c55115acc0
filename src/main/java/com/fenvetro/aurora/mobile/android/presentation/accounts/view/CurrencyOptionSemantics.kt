/*
 * Reusable semantics block that sets a fixed content description on an element; invoke lets the
 * object itself serve as the semantics lambda.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object CurrencyOptionSemantics : (SemanticsPropertyReceiver) -> Unit {

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = COMPOSABLE_CURRENCY_OPTION_SELECTED
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    /**
     * A fixed label that accessibility services read out.
     */
    private const val COMPOSABLE_CURRENCY_OPTION_SELECTED = "ic_check"
}
