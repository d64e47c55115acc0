/*
 * Links top, start and bottom to the parent and leaves the end free, so the element sits at the
 * parent's start, centered vertically.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraints : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
