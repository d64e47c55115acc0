package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LabelConstraint(
    private val isSelected: Boolean,
    private val icon: ConstrainedLayoutReference,
) {

    // The label ends at the check icon when it is shown, otherwise at the parent's end.
    fun constrain(scope: ConstrainScope) = with(scope) {
        // Bias 0 keeps the label at the start; preferredWrapContent lets it shrink between the
        // links and ellipsize instead of running under the icon.
        linkTo(parent.start, if (isSelected) icon.start else parent.end, startMargin = 6.dp, endMargin = 6.dp, bias = 0f)
        centerVerticallyTo(parent)
        width = Dimension.preferredWrapContent
    }
}
