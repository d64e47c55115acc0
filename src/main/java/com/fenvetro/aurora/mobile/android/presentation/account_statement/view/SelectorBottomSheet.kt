/*
 * Draws a generic picker: a heading row with the title and a close button, a divider, then one
 * full-width clickable row per item. The caller decides how each item looks and whether it is
 * marked, through itemContent and isSelected. The sheet keeps no selection of its own and does not
 * close on a tap, so closing after a choice is up to onSelect.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R

/**
 * Bottom sheet listing [items] under a [title] with a close button; each row shows [itemContent]
 * and reports a tap through [onSelect]. Used by the statement screen for its account and period
 * selectors.
 */
@Composable
internal fun <T> SelectorBottomSheet(
    items: List<T>,
    @StringRes title: Int,
    isSelected: (T) -> Boolean,
    itemContent: @Composable (item: T, selected: Boolean) -> Unit,
    onSelect: (T) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter applies only to this outer column; the header and item rows build
    // their own.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title whatever width the 48dp close button leaves, and heading
            // semantics let screen readers jump to it.
            Text(
                modifier = Modifier.weight(1f).semantics { heading() },
                text = stringResource(id = title),
                style = MaterialTheme.typography.h6,
                fontWeight = FontWeight.Medium
            )
            // The 48dp button gives the 24dp icon a larger touch area.
            IconButton(modifier = Modifier.size(48.dp), onClick = onClose) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cancel_circle),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
        Divider()
        // Rows come from forEach, not a lazy list, so every item is composed at once, and an empty
        // list leaves only the header and divider. clickable comes before padding, so taps
        // anywhere in the padded row count.
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(item) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isSelected is evaluated per item on each recomposition, and its result reaches
                // itemContent as selected.
                itemContent(item, isSelected(item))
            }
        }
    }
}
