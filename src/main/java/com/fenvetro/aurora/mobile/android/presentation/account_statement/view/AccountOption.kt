/*
 * Draws one tappable account row with a platform badge at the start, a single-line account
 * description, and a check icon at the end only when the row is selected. Selection also switches
 * the text and icon color from onSurface to the surface tint, and tapping anywhere on the row
 * calls onClick.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.PlatformTypeBadge
import app.PlatformTypeMapper
import app.ui.StringIds
import app.getSurfaceTint
import app.roundedIcons
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData

@Composable
internal fun AccountOption(
    option : AccountData,
    isSelected : Boolean,
    modifier : Modifier = Modifier,
    onClick : () -> Unit
) {
    // clickable comes before the caller's modifier and the padding, so the tap area also covers
    // the 12dp vertical padding.
    ConstraintLayout(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier)
            .padding(vertical = 12.dp)
    ) {
        // endIcon is always created but only gets constraints when isSelected is true, because the
        // Icon that uses it is drawn only then.
        val (startIcon, text, endIcon) = createRefs()
        val textColor = if (isSelected) getSurfaceTint(MaterialTheme.colors) else  MaterialTheme.colors.onSurface
        PlatformTypeBadge(
            platformType = PlatformTypeMapper.toPlatformType(option.platformType),
            modifier = Modifier.constrainAs(startIcon) {
                centerVerticallyTo(parent)
                start.linkTo(parent.start)
            }
        )
        Text(
            modifier = Modifier
                .constrainAs(text) {
                    // preferredWrapContent lets the text shrink below its natural width, so a long
                    // description ends in an ellipsis instead of overlapping the check icon.
                    width = Dimension.preferredWrapContent
                    top.linkTo(startIcon.top)
                    bottom.linkTo(startIcon.bottom)
                    // The text's end anchor matches whether the check icon exists, and bias 0
                    // keeps the text at the start of the space between its anchors.
                    linkTo(
                        start = startIcon.end,
                        end = if (isSelected) endIcon.start else parent.end,
                        startMargin = 6.dp,
                        endMargin = 6.dp,
                        bias = 0f
                    )
                }
                .semantics {
                    // The semantics description is a fixed string, not the displayed account text.
                    contentDescription = "account_description"
                },
            text = stringResource(
                id = StringIds.account_description,
                option.accountKey.value,
                option.accountCurrency.code
            ),
            color = textColor.copy(alpha = ContentAlpha.medium),
            fontSize = 20.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Normal
        )
        if (isSelected) {
            Icon(
                modifier = Modifier.constrainAs(endIcon) {
                    centerVerticallyTo(parent)
                    // The 12dp end margin keeps the check icon inset from the row's end edge.
                    end.linkTo(parent.end, 12.dp)
                }.semantics {
                    contentDescription = "ic_check"
                },
                imageVector = Icons.roundedIcons.Check, contentDescription = null,
                tint = textColor
            )
        }
    }

}
