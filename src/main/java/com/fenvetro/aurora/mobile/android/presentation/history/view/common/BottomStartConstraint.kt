/*
 * Constraint block for ConstraintLayout children that puts the child just above the given
 * reference, with start edges aligned, and is passed to constrainAs as a lambda.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomStartConstraint(
        private val to: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(to.top)
        start.linkTo(to.start)
    }
}
