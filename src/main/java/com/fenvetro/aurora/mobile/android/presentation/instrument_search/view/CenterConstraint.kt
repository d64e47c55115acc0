/*
 * Reusable constraint lambda that centers a ConstraintLayout child on its parent, both
 * horizontally and vertically.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerTo(parent)
    }
}
