/*
 * Links all four edges to the parent, so the element sits centered between them with the default
 * bias on both axes.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.constraintlayout.compose.ConstrainScope

object ParentBoundsConstraints : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            linkTo(parent.start, parent.top, parent.end, parent.bottom)
        }
    }
}
