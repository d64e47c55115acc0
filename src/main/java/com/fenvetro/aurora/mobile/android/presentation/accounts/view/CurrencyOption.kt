/*
 * Draws one selectable currency row: the currency code, a one-line description beside it, and a
 * check icon only when the row is selected. Clicks go straight to onClick. The selection state
 * only changes the colours and whether the icon is drawn. CenterStartConstraint and
 * DescriptionConstraint supply the layout rules, and fixed semantics labels tag the code and
 * description texts.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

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
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.surfaceTint
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData

@Composable
fun CurrencyOption(
    currency: CurrencyData,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before the caller's modifier and the vertical padding, so the 12dp padding
    // is part of the touch area.
    ConstraintLayout(modifier = Modifier
        .clickable(onClick = onClick)
        .then(modifier)
        .padding(vertical = 12.dp)) {
        // All three references are created even when no check icon is drawn; DescriptionConstraint
        // links to check only when isSelected is true.
        val (name, description, check) = createRefs()
        val color = if (isSelected) {
            MaterialTheme.colors.surfaceTint
        } else MaterialTheme.colors.onSurface
        Text(
            modifier = Modifier
                .constrainAs(name, CenterStartConstraint)
                .semantics(properties = CurrencyTypeSemantics),
            text = currency.currencyCode,
            color = color,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h6
        )
        // Ellipsis with maxLines 1 lets a long description shrink to one truncated line between
        // the code and the edge or icon.
        Text(
            modifier = Modifier
                .constrainAs(description,
                    DescriptionConstraint(nameRef = name,
                        descriptionRef = description,
                        isSelected = isSelected,
                        checkRef = check))
                .semantics(properties = CurrencyDescriptionSemantics),
            text = currency.currencyDescription,
            color = color.copy(alpha = ContentAlpha.medium),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption
        )
        if (isSelected) {
            Icon(
                modifier = Modifier
                    .constrainAs(check, CurrencyOptionConstraints)
                    .semantics(properties = CurrencyOptionSemantics),
                imageVector = Icons.Rounded.Check,
                contentDescription = null,
                tint = color
            )
        }
    }
}
