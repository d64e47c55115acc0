package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Extension: centers to parent with fillToConstraints in both dimensions. */
fun ConstrainScope.centerFillConstraints() {
    // Centring on both axes, together with fillToConstraints, stretches the child to fill the
    // parent's constrained area.
    centerTo(parent)
    height = Dimension.fillToConstraints
    width = Dimension.fillToConstraints
}
