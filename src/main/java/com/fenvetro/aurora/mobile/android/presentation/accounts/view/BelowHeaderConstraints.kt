/*
 * Wraps a constraint rule in a reusable function object that places a child below another
 * reference. Its invoke passes the scope to a private extension, which links only the top edge.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Anchors just below [reference] with a 16.dp gap. */
class BelowHeaderConstraints(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.anchorBelow()
    }

    private fun ConstrainScope.anchorBelow() {
        top.linkTo(reference.bottom, margin = 16.dp)
    }
}
