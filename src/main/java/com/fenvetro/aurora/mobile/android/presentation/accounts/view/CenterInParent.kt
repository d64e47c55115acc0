/*
 * Constraint block that centers an element both horizontally and vertically within its parent.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.constraintlayout.compose.ConstrainScope

private object CenterInParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerTo(parent)
        }
    }
}
