/*
 * Constraint block placing an element 8 dp after a reference element's end, vertically within the
 * reference's top and bottom edges.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainStartAfterReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The 6 dp top margin with no bottom margin moves the centered element 3 dp below
            // exact centering.
            top.linkTo(reference.top, 6.dp)
            bottom.linkTo(reference.bottom)

            start.linkTo(reference.end, 8.dp)
        }
    }
}
