/*
 * Semantics block that gives the account code element a fixed content description.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object AccountCodeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // This exact string is what description-based lookups must match; assigning it overwrites
        // any description set earlier in this block.
        semantics.contentDescription = "account_code"
    }
}
