/*
 * Applies the same links as EndTopConstraint: the child starts 4 dp after the reference's end and
 * its top is pinned to the parent's top.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndTopConstraintCopy(
        private val to: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(to.end, 4.dp)
        top.linkTo(parent.top)
    }
}
