/*
 * Constraint block pinning an element to the parent's top-end corner, with no margins and no links
 * on the opposite edges.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainToParentEndTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
