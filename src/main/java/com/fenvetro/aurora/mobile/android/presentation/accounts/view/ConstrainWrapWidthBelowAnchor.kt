/*
 * Constraint block placing an element 8 dp below a horizontal anchor and aligned to the parent's
 * start edge.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ConstrainWrapWidthBelowAnchor(
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor, 8.dp)
            start.linkTo(parent.start)
            // Width follows the content; since the end edge is unlinked, the element extends from
            // the parent start toward the end side as wide as its content needs.
            width = Dimension.wrapContent
        }
    }
}
