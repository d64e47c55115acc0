/*
 * Places an element beside a reference: its start is 6dp past the reference's end, its top is 3dp
 * below the reference's top, and its bottom lines up with the reference's bottom, keeping the
 * element level with it.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceEdgesConstraints(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.top, margin = 3.dp)
            start.linkTo(reference.end, margin = 6.dp)
            bottom.linkTo(reference.bottom)
        }
    }
}
