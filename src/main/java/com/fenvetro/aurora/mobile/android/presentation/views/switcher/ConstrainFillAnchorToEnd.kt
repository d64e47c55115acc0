/*
 * Constraint block for constrainAs that centres a composable vertically and stretches it from 2 dp
 * past a vertical anchor to the parent's end.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainFillAnchorToEnd(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {

    @Suppress("MagicNumber")
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(parent)
            start.linkTo(anchor, margin = 2.dp)
            end.linkTo(parent.end)

            height = Dimension.wrapContent
            // The width equals the span from the anchor plus its margin up to the parent end.
            width = Dimension.fillToConstraints
        }
    }
}
