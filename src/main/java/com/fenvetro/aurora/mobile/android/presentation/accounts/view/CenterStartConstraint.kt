/*
 * Places a layout child vertically centred in its parent and pinned to the parent's start edge.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.constrain()

    private fun ConstrainScope.constrain() {
        centerVerticallyTo(parent)
        start.linkTo(parent.start)
    }
}
