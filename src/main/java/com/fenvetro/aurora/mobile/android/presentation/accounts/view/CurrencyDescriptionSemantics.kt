/*
 * Semantics block that gives a node the fixed content description "currency_description";
 * CurrencyOption applies it to its description text.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object CurrencyDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.applyCurrencyDescriptionSemantics()
    }

    private fun SemanticsPropertyReceiver.applyCurrencyDescriptionSemantics() {
        // A fixed label, independent of the currency's actual description.
        contentDescription = "currency_description"
    }

}
