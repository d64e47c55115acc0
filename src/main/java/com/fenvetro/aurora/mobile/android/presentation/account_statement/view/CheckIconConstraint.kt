/*
 * Pins the check icon, vertically centered, twelve dp in from its parent's end edge.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CheckIconConstraint {

    fun constrain(scope: ConstrainScope) = with(scope) {
        centerVerticallyTo(parent)
        end.linkTo(parent.end, margin = 12.dp)
    }
}
