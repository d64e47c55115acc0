/*
 * Reusable ConstraintLayout block that centers an element vertically and pins its end to the
 * parent's end.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CurrencyOptionConstraints : (ConstrainScope) -> Unit {

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
        constrainAs.end.linkTo(constrainAs.parent.end, 12.dp)
    }

    /**
     * Lets the object itself be passed as the constrainAs lambda.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
