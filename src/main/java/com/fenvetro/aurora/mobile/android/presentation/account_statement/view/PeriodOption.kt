/*
 * Draws one selectable statement-period row: a single-line label and, only when selected, a check
 * icon at the end. The row feeds the constraint and semantics helpers from this package into a
 * ConstraintLayout, passing isSelected so the label stops at the icon only when the icon exists.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import ui.getSurfaceTint
import ui.label
import ui.themed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel

@Composable
fun PeriodOption(
    option: AccountStatementViewModel.StatementPeriod,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clickable comes first, so the tappable area includes the caller's modifier and the vertical
    // padding; putting padding before it would leave the padding untappable.
    ConstraintLayout(
        Modifier
            .clickable(onClick = onClick)
            .then(modifier)
            .padding(vertical = 12.dp)
    ) {
        // Both references are created every time, although icon gets constrained only when the row
        // is selected.
        val (label, icon) = createRefs()

        // The icon uses this color at full strength while the label dims it to medium alpha.
        val contentColor = when (isSelected) {
            true -> MaterialTheme.colors.getSurfaceTint()
            else -> MaterialTheme.colors.onSurface
        }

        Text(
            text = option.label(),
            modifier = Modifier
                .constrainAs(label) { LabelConstraint(isSelected, icon).constrain(this) }
                .semantics { PeriodDescriptionSemantics.applySemantics(this) },
            color = contentColor.copy(alpha = ContentAlpha.medium),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // LabelConstraint links to icon.start only when isSelected is true, which matches this
        // condition; otherwise the label runs to the parent's end.
        if (isSelected) Icon(
            imageVector = Icons.themed.Check,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) { CheckIconConstraint.constrain(this) }
                .semantics { CheckIconSemantics.applySemantics(this) },
            tint = contentColor
        )
    }
}
