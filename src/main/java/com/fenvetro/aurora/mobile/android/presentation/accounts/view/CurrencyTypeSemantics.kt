/*
 * Semantics block that gives a node the fixed content description "currency_type"; CurrencyOption
 * applies it to the currency code text.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object CurrencyTypeSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Delegates to the extension so properties are set on the receiver directly.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.applyCurrencyTypeDescription()
    }

    /**
     * Sets [contentDescription] to "currency_type".
     */
    private fun SemanticsPropertyReceiver.applyCurrencyTypeDescription() {
        contentDescription = "currency_type"
    }

}
