/*
 * Tags the period text with a test tag so UI tests can locate it in the semantics tree.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object PeriodDescriptionSemantics {

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "period_description"
    }
}
