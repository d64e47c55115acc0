/*
 * Constraint block for constrainAs that centres a composable vertically and places it between a
 * vertical anchor and the parent's end.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Like ConstrainFillAnchorToEnd: anchor to the parent end with a 2 dp gap, but filling both
 * axes.
 */
class ConstrainFillAnchorToEnd2(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {

    @Suppress("MagicNumber")
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(parent)
            start.linkTo(anchor, margin = 2.dp)
            end.linkTo(parent.end)

            // centerVerticallyTo links the top and bottom to the parent, so fillToConstraints
            // stretches the composable over the parent's whole height instead of wrapping it.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
