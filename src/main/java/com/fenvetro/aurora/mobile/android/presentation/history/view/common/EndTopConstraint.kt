/*
 * Constraint block that starts a child 4 dp after the reference's end and pins the child's top to
 * the parent's top, and is passed to constrainAs as a lambda.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndTopConstraint(
        private val to: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(to.end, 4.dp)
        top.linkTo(parent.top)
    }
}
