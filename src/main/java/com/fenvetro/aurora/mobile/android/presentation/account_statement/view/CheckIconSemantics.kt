/*
 * Sets the check icon's content description, giving tests and accessibility services text to find
 * it by.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object CheckIconSemantics {

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "ic_check"
    }
}
