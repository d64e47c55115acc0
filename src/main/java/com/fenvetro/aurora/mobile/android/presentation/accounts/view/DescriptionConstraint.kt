/*
 * Constrains the description text beside the name, ending before the check icon when selected or
 * at the parent's end otherwise.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DescriptionConstraint(
    private val nameRef: ConstrainedLayoutReference,
    private val descriptionRef: ConstrainedLayoutReference,
    private val isSelected: Boolean,
    private val checkRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.constrain()

    private fun ConstrainScope.constrain() {
        val startMargin = 6.dp
        val endMargin = 6.dp
        linkTo(start = nameRef.end,
            end = descriptionRef.start,
            startMargin = startMargin,
            endMargin = endMargin,
            bias = 0f)
        // When not selected, the check reference has no placed child, so the end falls back to the
        // parent's end.
        end.linkTo(if (isSelected) {
            checkRef.start
        } else parent.end,
            margin = 6.dp)
        // A 2dp margin lifts the description's bottom just above the name's bottom.
        bottom.linkTo(nameRef.bottom, margin = 2.dp)
        width = Dimension.preferredWrapContent
    }

}
