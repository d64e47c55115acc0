/*
 * Constraint block for constrainAs that centres a composable vertically between a vertical anchor,
 * plus 2 dp, and the parent's end.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainWrapWidthAnchorToEnd(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {

    @Suppress("MagicNumber")
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(parent)
            start.linkTo(anchor, margin = 2.dp)
            end.linkTo(parent.end)

            // The width wraps the content but never grows past that span; narrower content sits
            // between the links at the default bias, and the height is left unset.
            width = Dimension.preferredWrapContent
        }
    }
}
