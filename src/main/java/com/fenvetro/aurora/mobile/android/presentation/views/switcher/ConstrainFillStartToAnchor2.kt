/*
 * Constraint block for constrainAs that spans a composable from the parent's start to 2 dp before
 * a vertical anchor, vertically centred.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Like ConstrainFillStartToAnchor: parent start to the anchor with a 2 dp gap, but filling both
 * axes.
 */
class ConstrainFillStartToAnchor2(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {

    @Suppress("MagicNumber")
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(parent)
            start.linkTo(parent.start)
            end.linkTo(anchor, margin = 2.dp)

            // Because the top and bottom are both linked to the parent, fillToConstraints makes
            // the height match the parent rather than the content.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
