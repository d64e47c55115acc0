/*
 * Supplies a constraint block that works wherever a ConstrainScope lambda is expected. It stacks a
 * child under another reference, and its invoke delegates to a private extension that sets both
 * the vertical link and the width.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Anchors just below [reference] (with 16.dp gap) and takes full parent width. */
class BelowHeaderMatchWidth(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.anchorBelowMatchWidth()
    }

    private fun ConstrainScope.anchorBelowMatchWidth() {
        top.linkTo(reference.bottom, margin = 16.dp)
        width = Dimension.matchParent
    }
}
