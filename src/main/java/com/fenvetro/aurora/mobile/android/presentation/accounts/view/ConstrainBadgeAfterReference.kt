/*
 * Constraint block placing a badge 6 dp after a reference element's end, vertically between the
 * parent top and a supplied horizontal anchor.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class ConstrainBadgeAfterReference(
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(reference.end, 6.dp)
            top.linkTo(parent.top)
            // Because top and bottom are both linked, the badge is centered in the span from the
            // parent top to the anchor.
            bottom.linkTo(anchor)
        }
    }
}
