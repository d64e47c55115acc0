/*
 * Constraint block that puts a badge 6 dp past the reference element's end edge and vertically
 * inside the band from parent top to the given anchor.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class ConstrainBadgeAfterReferenceToAnchor(
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(reference.end, 6.dp)
            top.linkTo(parent.top)
            // Linking both vertical edges centers the badge within that band rather than pinning
            // it to either edge.
            bottom.linkTo(anchor)
        }
    }
}
