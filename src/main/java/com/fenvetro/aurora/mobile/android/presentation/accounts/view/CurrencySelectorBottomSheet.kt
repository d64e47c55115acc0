/*
 * Composable bottom-sheet content for picking a currency: a header with a title, a subtitle and a
 * close button, then a divider and one CurrencyOption row per entry in the given list. The sheet
 * keeps no state of its own. The caller passes the current selection, each row's click hands its
 * currency to onChosen, and the close button calls onClose. A preview renders it with provider
 * data and marks the second entry as selected.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.aurora.mobile.android.presentation.accounts.CurrencyListDataPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.dxmarket.library.R

/**
 * A row is marked selected when its entry equals selected by ==, so no row is marked if selected
 * is absent from options; with an empty list only the header and divider are shown.
 */
@Composable
fun CurrencySelectorBottomSheet(
    options: List<CurrencyData>,
    selected: CurrencyData,
    onChosen: (CurrencyData) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The padding is applied before fillMaxWidth, so the 16dp inset sits inside the full-width
        // header area.
        ConstraintLayout(modifier = Modifier.padding(16.dp).fillMaxWidth()) {

            val (title, subtitle, close) = createRefs()

            Text(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }.semantics {
                    // Marks the title as a heading so accessibility services can navigate to it.
                    heading()
                },
                text = stringResource(id = R.string.currency_selector_title),
                style = MaterialTheme.typography.h6,
                fontWeight = FontWeight.Medium
            )

            Text(
                modifier = Modifier.constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                text = stringResource(id = R.string.currency_selector_subtitle),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium)
            )

            IconButton(
                modifier = Modifier.size(48.dp).constrainAs(close) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // Linking both top and bottom centres the button vertically between the
                    // parent's top and the title's bottom edge.
                    bottom.linkTo(title.bottom)
                },
                onClick = onClose
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_close24dp),
                    contentDescription = stringResource(id = R.string.content_desc_close_action),
                    tint = MaterialTheme.colors.onSurface
                )
            }

        }

        Divider()

        // Rows are composed directly in the Column with forEach, so every entry is built at once
        // rather than lazily.
        options.forEach {
            CurrencyOption(
                currency = it,
                isSelected = it == selected,
                onClick = { onChosen(it) },
                modifier = Modifier.fillMaxWidth()
            )
        }

    }
}

@DayNightPreview
@Composable
fun CurrencySelectorContentPreview(
    @PreviewParameter(CurrencyListDataPreviewParameterProvider::class) options: List<CurrencyData>
) {
    AuroraTheme {
        CurrencySelectorBottomSheet(
            options = options,
            selected = options[1],
            onChosen = {},
            onClose = {}
        )
    }
}
