package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Top-aligns to parent and takes full parent width. */
fun ConstrainScope.alignTopToParentMatchWidth() {
    // Only the top is linked, so horizontal position falls to the width rule or other constraints.
    top.linkTo(parent.top)
    width = Dimension.matchParent
}
