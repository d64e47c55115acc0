/*
 * Constraint block that centers an element on both axes within its parent, with no margins.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.constraintlayout.compose.ConstrainScope

private object CenterInParentLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerTo(parent)
        }
    }
}
