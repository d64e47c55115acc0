/*
 * Semantics block that gives the account currency element a fixed content description.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object AccountCurrencySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assigning here replaces any earlier description in the block, so only this literal
        // string is exposed for the node.
        semantics.contentDescription = "account_currency"
    }
}
