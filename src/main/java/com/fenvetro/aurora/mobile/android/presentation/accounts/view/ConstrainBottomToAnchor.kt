/*
 * Constraint block pinning an element to the parent's start and centering it vertically between
 * the parent top and a supplied horizontal anchor.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class ConstrainBottomToAnchor(
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // Without this link the element would sit at the parent top instead of centering above
            // the anchor.
            bottom.linkTo(anchor)
        }
    }
}
