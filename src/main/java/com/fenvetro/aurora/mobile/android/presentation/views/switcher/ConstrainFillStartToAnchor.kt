package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Fills the space from the parent start to the anchor, leaving a 2 dp gap before it.
 */
class ConstrainFillStartToAnchor(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {

    @Suppress("MagicNumber")
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(parent)
            start.linkTo(parent.start)
            // The 2 dp margin mirrors the one in ConstrainFillAnchorToEnd, so the two halves keep
            // a 4 dp gap between them.
            end.linkTo(anchor, margin = 2.dp)

            // The width fills the half, so the clickable area spans the whole half, not just the
            // text; the height follows the content, as nothing else sets the switcher's height.
            height = Dimension.wrapContent
            width = Dimension.fillToConstraints
        }
    }
}
