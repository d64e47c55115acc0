/*
 * Constraint block that centers an element on its parent and stretches its width and height to
 * fill those constraints; the background image uses it.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CenterFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerTo(parent)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
