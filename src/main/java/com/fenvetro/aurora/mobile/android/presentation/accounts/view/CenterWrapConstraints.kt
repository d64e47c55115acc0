package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Centers to parent and sets wrapContent size. */
fun ConstrainScope.centerWrapConstraints() {
    // The child keeps its measured size and is only centred within the parent.
    centerTo(parent)
    height = Dimension.wrapContent
    width = Dimension.wrapContent
}
